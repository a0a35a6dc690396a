package com.belritia.teenpatti.services;

import android.content.DialogInterface;

/**
 * YES in the no-network dialog; only dismisses it.
 */
class NoNetworkDismissListener implements DialogInterface.OnClickListener {
    final MainHandler activity;

    NoNetworkDismissListener(MainHandler handler) {
        this.activity = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
