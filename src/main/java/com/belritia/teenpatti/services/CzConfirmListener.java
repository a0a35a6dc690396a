/*
 * OK button of the 20485 dialog in MainHandler: it closes the dialog and passes 2 to
 * MiscHelper.nativesetCZResult, whereas the NO button passes 1.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;

import cn.midedor.jni.MiscHelper;

class CzConfirmListener implements DialogInterface.OnClickListener {
    final MainHandler handler;

    CzConfirmListener(MainHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MiscHelper.nativesetCZResult(2);
    }
}
