/*
 * Does the same one-second wait and single MiscHelper.checkAvatarOverTime call as
 * AvatarTimeoutChecker; SG starts it at the end of onCreate, and exceptions are swallowed.
 */
package com.belritia.teenpatti.services;

import cn.midedor.jni.MiscHelper;

class AvatarTimeoutCheckerSecond implements Runnable {
    final SG activity;

    AvatarTimeoutCheckerSecond(SG activity) {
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
