/*
 * Drives the avatar flow: MiscHelper.setAvatar posts to SG's handler, which shows a picker and
 * reports 0 to native code before anything is chosen. Choosing the gallery starts a content
 * request with code 0, whose result starts a crop with code 2; the cropped bitmap is written as a
 * PNG at geAvatarPath and reported as 2. Cancelling the picker reports 1, and so does a camera
 * result (code 1) when no external storage is mounted, after a toast. The last test checks that
 * checkAvatarOverTime deletes only files older than a day.
 */
package com.belritia.teenpatti.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import cn.midedor.jni.MiscHelper;

import java.io.File;
import java.io.FileInputStream;
import java.time.Instant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadows.Misc.class)
public class AvatarTest {
    private SG sg;

    @Before
    public void start() {
        GameShadows.calls.clear();
        sg = Robolectric.buildActivity(SG.class).setup().get();
    }

    private AlertDialog picker(int index) {
        MiscHelper.setAvatar(index);
        // setAvatar only posts a message; idling the main looper runs the handler so the dialog
        // exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[avatar 0]", GameShadows.calls.toString());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void galleryPictureIsCroppedAndSavedAsPng() throws Exception {
        // Item 0 is the gallery choice, answered with an ACTION_GET_CONTENT request.
        shadowOf(picker(3)).clickOnItem(0);
        ShadowActivity.IntentForResult gallery = shadowOf(sg).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals(0, gallery.requestCode);

        Uri picked = Uri.parse("content://media/external/images/7");
        // Returning the picked image makes SG start the crop screen on that same Uri.
        shadowOf(sg).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ShadowActivity.IntentForResult crop = shadowOf(sg).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(picked, crop.intent.getData());
        assertEquals(2, crop.requestCode);

        Bitmap photo = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        // The crop screen hands back its result as a Bitmap in the data extra.
        shadowOf(sg).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // The file is read only after 2 is recorded, which await polls for while idling the main
        // looper.
        GameShadows.await(() -> GameShadows.calls.contains("avatar 2"));
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(MiscHelper.geAvatarPath(3))) {
            assertEquals(4, in.read(head));
        }
        // A PNG file begins with byte 0x89 followed by the letters PNG, so these four bytes show
        // the crop was encoded as PNG.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    @Test
    public void cancelAndCameraWithoutStorageGiveOne() {
        // The negative button cancels the picker, so native code gets 1 after the initial 0.
        picker(1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[avatar 0, avatar 1]", GameShadows.calls.toString());

        GameShadows.calls.clear();
        // Without a mounted card the camera request carries no output extra, and a returned
        // picture cannot be saved.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        shadowOf(picker(1)).clickOnItem(1);
        ShadowActivity.IntentForResult camera = shadowOf(sg).getNextStartedActivityForResult();
        assertEquals(1, camera.requestCode);
        assertFalse(camera.intent.hasExtra("output"));
        shadowOf(sg).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        // The failed save shows this toast and reports 1, so the list after clearing again reads 0
        // from the picker and then 1.
        assertEquals("Searching for a memory card can not save it!", ShadowToast.getTextOfLatestToast());
        assertEquals("[avatar 0, avatar 1]", GameShadows.calls.toString());
    }

    @Test
    public void checkRemovesOnlyOldAvatars() throws Exception {
        // Robolectric's clock starts near 1970 for the app's code: set it to the files' clock
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli());
        // geAvatarPath also creates the avatar folder, so the files can be made straight away.
        File old = new File(MiscHelper.geAvatarPath(1));
        File fresh = new File(MiscHelper.geAvatarPath(2));
        assertTrue(old.createNewFile() && fresh.createNewFile());
        // Two days back is past the one-day AVATAR_MAX_AGE, while the fresh file keeps its
        // creation time and survives.
        assertTrue(old.setLastModified(Instant.now().toEpochMilli() - 2 * 24 * 60 * 60 * 1000L));
        MiscHelper.checkAvatarOverTime();
        assertFalse(old.exists());
        assertTrue(fresh.exists());
    }
}
