package com.belritia.teenpatti.services;

import com.facebook.w;
import com.belritia.facebookhelp.FacebookHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns game request outcomes into one JSON shape for native code: "request", "to", "myresults".
 */
class InviteRequestCallback implements com.facebook.u_2 {
    final SG activity;

    InviteRequestCallback(SG activity) {
        this.activity = activity;
    }


    @Override
    public void a() {
        JSONObject response = new JSONObject();
        try {
            response.put("request", "");
            response.put("to", "");
            response.put("myresults", "cancel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FacebookHelper.nativeOnInviteBack(response.toString());

    }

    public void onInviteSuccess(com.facebook.share.widget.e result) {
        String requestId = result.a();
        JSONArray tos = new JSONArray(result.b());
        JSONObject response = new JSONObject();
        try {
            response.put("request", requestId);
            response.put("to", tos);
            response.put("myresults", "ok");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FacebookHelper.nativeOnInviteBack(response.toString());
    }

    @Override
    public void a(w facebookException) {
        JSONObject response = new JSONObject();
        try {
            response.put("request", "");
            response.put("to", "");
            response.put("myresults", "error");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FacebookHelper.nativeOnInviteBack(response.toString());

    }

    @Override
    public void a(Object o) {
       this.onInviteSuccess((com.facebook.share.widget.e) o);
    }
}
