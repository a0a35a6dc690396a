/*
 * OK button of MainHandler's 20489 dialog: it closes the dialog, finishes the SG activity held by
 * the handler, and then ends the process with System.exit(0).
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;

import cn.midedor.jni.MiscHelper;

class FinishAppListener implements DialogInterface.OnClickListener {
    final MainHandler handler;

    FinishAppListener(MainHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        handler.activity.finish();
        System.exit(0);
        MiscHelper.nativeExitGame(1);
    }
}
