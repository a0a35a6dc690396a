/*
 * NO button of the 20485 dialog in MainHandler: it closes the dialog and passes 1 to
 * MiscHelper.nativesetCZResult, whereas the OK button passes 2.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;

import cn.midedor.jni.MiscHelper;

class CzCancelListener implements DialogInterface.OnClickListener {
    final MainHandler handler;

    CzCancelListener(MainHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        MiscHelper.nativesetCZResult(1);
    }
}
