/*
 * Checks that each MiscHelper post reaches SG's handler and takes effect once the main looper is
 * idled: toasts, vibration, the recharge, exit, network and quit dialogs, and finishing the game.
 * Dialog buttons report to native code through GameShadows.Misc, so the recorded calls show which
 * result each button sends.
 */
package com.belritia.teenpatti.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Vibrator;

import cn.midedor.jni.MiscHelper;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadows.Misc.class)
public class MiscHelperTest {
    private SG sg;

    @Before
    public void start() {
        GameShadows.calls.clear();
        sg = Robolectric.buildActivity(SG.class).setup().get();
    }

    /**
     * Returns the newest alert dialog after the post has run, or null when the handler showed
     * none.
     */
    private static AlertDialog shown(Runnable post) {
        post.run();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Clicks are followed by an idle too, so anything a button posts runs before the test checks.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void toastsAndVibrationRunFromTheirPosts() {
        MiscHelper.showLongToast("long one");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("long one", ShadowToast.getTextOfLatestToast());
        MiscHelper.showShortToast("short one");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("short one", ShadowToast.getTextOfLatestToast());

        MiscHelper.vibrate();
        shadowOf(Looper.getMainLooper()).idle();
        // vibrate takes no length, so the 2000 ms comes from SG's handler.
        assertEquals(2000, shadowOf((Vibrator) sg.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void confirmAndExitDialogsReportTheirButtons() {
        AlertDialog cz = shown(() -> MiscHelper.showCzDialog("Recharge?"));
        assertEquals("Recharge?", shadowOf(cz).getMessage());
        press(cz, DialogInterface.BUTTON_POSITIVE);
        press(shown(() -> MiscHelper.showCzDialog("Again?")), DialogInterface.BUTTON_NEGATIVE);
        press(shown(() -> MiscHelper.showExitDialog("Leave?")), DialogInterface.BUTTON_POSITIVE);
        press(shown(() -> MiscHelper.showExitDialog("Leave?")), DialogInterface.BUTTON_NEGATIVE);
        // Recharge sends 2 for positive and 1 for negative, while exit sends 1 for positive and 2
        // for negative, so the two dialogs map their buttons the opposite way.
        assertEquals("[cz 2, cz 1, exit 1, exit 2]", GameShadows.calls.toString());
    }

    @Test
    public void networkDialogShowsOnlyWithoutNetwork() {
        // With the default connected network the handler shows no dialog, so the latest dialog is
        // null.
        assertNull(shown(MiscHelper::checkNetwork));

        // Clearing the active network makes the handler show its dialog on the next check.
        shadowOf((ConnectivityManager) sg.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AlertDialog dialog = shown(MiscHelper::checkNetwork);
        // Negative closes the dialog and opens the system settings screen; positive only closes
        // it.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertEquals("android.settings.SETTINGS", shadowOf(sg).getNextStartedActivity().getAction());

        dialog = shown(MiscHelper::checkNetwork);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(sg).getNextStartedActivity());
    }

    @Test
    public void quitDialogNoOnlyDismissesAndFinishKillsTheProcess() {
        AlertDialog dialog = shown(() -> MiscHelper.showQuitDialog("Quit?"));
        // No just closes the quit dialog: the activity keeps running and native code hears
        // nothing.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(sg.isFinishing());
        assertTrue(GameShadows.calls.isEmpty());

        MiscHelper.finishGame();
        shadowOf(Looper.getMainLooper()).idle();
        // finishGame's handler logs onKillProcess under the UMGameAgent tag, so the test checks
        // that last entry rather than a process actually ending.
        List<ShadowLog.LogItem> analytics = ShadowLog.getLogsForTag("UMGameAgent");
        assertEquals("onKillProcess", analytics.get(analytics.size() - 1).msg);
    }
}
