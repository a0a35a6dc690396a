package com.belritia.teenpatti.services;

import android.content.DialogInterface;

/**
 * NO in the 20489 dialog; only dismisses it.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainHandler activity;

    DismissDialogListener(MainHandler handler) {
        this.activity = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
