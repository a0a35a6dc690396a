/*
 * Application entry point that initializes PaySdkManager with the channel id from the channelid
 * string resource when the process starts.
 */
package com.belritia.teenpatti.services;

import android.app.Application;

import com.galsavo.core.PaySdkManager;

public class MyApplication extends Application{
    public void onCreate() {
        String channelId = getString(R.string.channelid);
        PaySdkManager.getInstance().init(this, channelId, null);
    }

}
