package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph response under its full name.
 */
public class GraphResponse extends ax {
    GraphResponse(JSONObject json, FacebookException error) {
        super(json, error);
    }

    public FacebookException getError() {
        return a();
    }
}
