package com.belritia.teenpatti.services;

import com.facebook.an;
import com.facebook.ax;
import com.belritia.facebookhelp.FacebookHelper;

import org.json.JSONObject;

/**
 * Forwards the graph response JSON to native code; on error nothing is sent.
 */
class FriendsGraphCallback implements an {
    final SG activity;

    FriendsGraphCallback(SG activity) {
        this.activity = activity;
    }

    public void a(ax graphResponse) {

        // data is dereferenced only on success, when a() is null.
        JSONObject data = graphResponse.b();
        if (graphResponse.a() == null) {
            //success responce
            FacebookHelper.nativeOnFriendsInfo(data.toString());
        }


    }
}
