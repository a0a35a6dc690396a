/*
 * Turns the outcome of the game request dialog opened by SG.sendGameRequest into one JSON string
 * for FacebookHelper.nativeOnInviteBack. Every outcome sends the same three keys (request, to and
 * myresults), so the receiver can parse all of them the same way; myresults is ok, cancel or
 * error.
 */
package com.belritia.teenpatti.services;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.widget.GameRequestDialog;
import com.belritia.facebookhelp.FacebookHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class InviteRequestCallback implements FacebookCallback<GameRequestDialog.Result> {
    final SG activity;

    InviteRequestCallback(SG activity) {
        this.activity = activity;
    }


    @Override
    public void onCancel() {
        // Cancel and error both send empty strings for request and to, so only myresults tells
        // them apart.
        JSONObject response = new JSONObject();
        // If a put throws, the exception is printed and the partly built object is still sent
        // below.
        try {
            response.put("request", "");
            response.put("to", "");
            response.put("myresults", "cancel");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        FacebookHelper.nativeOnInviteBack(response.toString());

    }

    @Override
    public void onSuccess(GameRequestDialog.Result result) {
        String requestId = result.getRequestId();
        // Here to is a JSON array of the recipient ids, not the empty string the other outcomes
        // send; for example, two recipients give a two-element array.
        JSONArray tos = new JSONArray(result.getRequestRecipients());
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
    public void onError(FacebookException facebookException) {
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
}
