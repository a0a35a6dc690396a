/*
 * NO button of MainHandler's 20487 dialog: it closes the dialog and calls
 * MiscHelper.nativeExitGame with 2, whereas the OK button passes 1.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;

import cn.midedor.jni.MiscHelper;

class ExitCancelListener implements DialogInterface.OnClickListener {
    final MainHandler handler;

    ExitCancelListener(MainHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MiscHelper.nativeExitGame(2);
    }
}
