/*
 * YES button of MainHandler's no-network dialog (20486); it only closes the dialog and does not
 * open settings.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;

class NoNetworkDismissListener implements DialogInterface.OnClickListener {
    final MainHandler handler;

    NoNetworkDismissListener(MainHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
