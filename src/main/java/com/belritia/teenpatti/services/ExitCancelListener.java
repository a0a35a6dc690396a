package com.belritia.teenpatti.services;

import android.content.DialogInterface;

import cn.midedor.jni.MiscHelper;

/**
 * NO in the 20487 exit dialog; reports 2 to native code.
 */
class ExitCancelListener implements DialogInterface.OnClickListener {
    final MainHandler activity;

    ExitCancelListener(MainHandler handler) {
        this.activity = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MiscHelper.nativeExitGame(2);
    }
}
