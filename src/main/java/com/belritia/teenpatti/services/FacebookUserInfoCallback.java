/*
 * Completion handler for a Graph API JSON request that forwards its result to
 * FacebookHelper.nativeOnUserInfo.
 */
package com.belritia.teenpatti.services;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.belritia.facebookhelp.FacebookHelper;

import org.json.JSONObject;

class FacebookUserInfoCallback
        implements GraphRequest.GraphJSONObjectCallback {

    final SG activity;

    FacebookUserInfoCallback(SG activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(JSONObject object, GraphResponse response) {
        // No error sends code 0 with the returned object as JSON text; any error sends code 1 with
        // an empty string.
        if (response.getError() == null)
            FacebookHelper.nativeOnUserInfo(0, object.toString());
        else
            FacebookHelper.nativeOnUserInfo(1, "");
    }
}
