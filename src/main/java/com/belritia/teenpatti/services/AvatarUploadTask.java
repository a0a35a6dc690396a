/*
 * Runnable that hands a bitmap to activity.saveBitmap under the name "texasImage", then sets
 * SG.pickerSource to 2 and passes that same 2 to MiscHelper.nativeSetAvatar.
 */
package com.belritia.teenpatti.services;

import android.graphics.Bitmap;

import cn.midedor.jni.MiscHelper;

class AvatarUploadTask
        implements Runnable {

    final SG activity;
    private final Bitmap bitmap;

    AvatarUploadTask(SG activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        activity.saveBitmap("texasImage", bitmap);
        SG.pickerSource = 2;
        MiscHelper.nativeSetAvatar(2);
    }
}
