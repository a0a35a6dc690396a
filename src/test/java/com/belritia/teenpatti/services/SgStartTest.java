/*
 * Checks start-up: the application has initialised the pay call queue before any activity exists,
 * and SG, once set up, shows a Cocos2dxGLSurfaceView, holds its wake lock while resumed and
 * releases it on pause.
 */
package com.belritia.teenpatti.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import ses.fdkxxcr.udayjfrgxp.ojoyqmosj.handler.CallQueue;

@RunWith(RobolectricTestRunner.class)
public class SgStartTest {
    /**
     * Joins every message logged under a tag, one per line, so a whole log compares as one string.
     */
    private static String logged(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void applicationInitsPaySdkAndSgRunsThroughResumeAndPause() {
        assertTrue(CallQueue.getInstance().isConnected());
        // A single init line shows the queue was initialised once, with dev_channel.
        assertEquals("init dev_channel\n", logged("CallQueue"));

        ActivityController<SG> controller = Robolectric.buildActivity(SG.class).setup();
        SG sg = controller.get();
        assertTrue(shadowOf(sg).getContentView() instanceof Cocos2dxGLSurfaceView);
        assertTrue(sg.wakeLock.isHeld());
        // Resume is reported under the UMGameAgent tag with the configured key and channel.
        assertTrue(logged("UMGameAgent").contains("onResume YOUR_UMENG_APP_KEY teenpatti_renlaza"));

        controller.pause();
        assertFalse(sg.wakeLock.isHeld());
        Log.i("SgStartTest", "SG started, resumed and paused");
    }
}
