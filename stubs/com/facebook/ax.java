package com.facebook;

import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph response under its short name: a() the error or null, b()
 * the JSON answer or null.
 */
public class ax {
    private final JSONObject json;
    private final FacebookException error;

    ax(JSONObject json, FacebookException error) {
        this.json = json;
        this.error = error;
    }

    public FacebookException a() {
        return error;
    }

    public JSONObject b() {
        return json;
    }
}
