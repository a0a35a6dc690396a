/*
 * Waits one second on its own thread, then calls MiscHelper.checkAvatarOverTime once; SG starts it
 * from onCreate, and any exception is swallowed.
 */
package com.belritia.teenpatti.services;

import cn.midedor.jni.MiscHelper;

class AvatarTimeoutChecker implements Runnable {
    final SG activity;

    AvatarTimeoutChecker(SG activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(1000L);
            MiscHelper.checkAvatarOverTime();
        } catch (Exception e) {

        }

    }
}
