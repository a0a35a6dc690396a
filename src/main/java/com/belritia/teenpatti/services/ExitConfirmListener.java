/*
 * OK button of MainHandler's 20487 dialog: it closes the dialog and calls
 * MiscHelper.nativeExitGame with 1, whereas the NO button passes 2.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;

import cn.midedor.jni.MiscHelper;

class ExitConfirmListener implements DialogInterface.OnClickListener {
    final MainHandler handler;

    ExitConfirmListener(MainHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MiscHelper.nativeExitGame(1);
    }
}
