/*
 * NO button of MainHandler's no-network dialog (20486): it closes the dialog and opens the system
 * settings screen through the handler's SG activity.
 */
package com.belritia.teenpatti.services;

import android.content.DialogInterface;
import android.content.Intent;

class OpenSettingsListener implements DialogInterface.OnClickListener {
    final MainHandler handler;

    OpenSettingsListener(MainHandler handler) {
        this.handler = handler;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        try {
            // If settings cannot be started, for example because no activity handles the action,
            // the error is logged instead of crashing.
            Intent intent = new Intent("android.settings.SETTINGS");
            this.handler.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
