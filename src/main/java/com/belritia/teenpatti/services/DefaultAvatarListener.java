/*
 * Dialog click handler that closes the dialog, sets SG.pickerSource to 1 and passes that same 1 to
 * MiscHelper.nativeSetAvatar, whichever button was pressed.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;

import cn.midedor.jni.MiscHelper;

class DefaultAvatarListener
        implements DialogInterface.OnClickListener {

    final SG activity;

    DefaultAvatarListener(SG activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        SG.pickerSource = 1;
        MiscHelper.nativeSetAvatar(1);
    }
}
