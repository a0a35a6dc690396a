/*
 * NO button of MainHandler's 20489 dialog; it only closes the dialog and leaves the activity
 * running.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final MainHandler handler;

    DismissDialogListener(MainHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
