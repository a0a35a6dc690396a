/*
 * Receives the asynchronous Graph response for SG.graphRequest, which is used for the invitable
 * friends list. On success it hands the whole JSON body as a string to
 * FacebookHelper.nativeOnFriendsInfo; on error it reports nothing.
 */
package com.belritia.teenpatti.services;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.belritia.facebookhelp.FacebookHelper;

import org.json.JSONObject;

class FriendsGraphCallback implements GraphRequest.Callback {
    final SG activity;

    FriendsGraphCallback(SG activity) {
        this.activity = activity;
    }

    public void onCompleted(GraphResponse graphResponse) {

        // data is dereferenced only on success, when getError() is null.
        JSONObject data = graphResponse.getJSONObject();
        if (graphResponse.getError() == null) {
            //success responce
            FacebookHelper.nativeOnFriendsInfo(data.toString());
        }


    }
}
