package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.GameRequestContent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's game request dialog: it starts a request screen for a result
 * with the title, message and recipient ids ("to"); an OK result gives the "request" id from its
 * data with the recipients, a canceled one a cancel, anything else an error.
 */
public class GameRequestDialog {
    /** The request id and its recipients. */
    public static class Result {
        private final String requestId;
        private final List<String> recipients;

        Result(String requestId, List<String> recipients) {
            this.requestId = requestId;
            this.recipients = recipients;
        }

        public String getRequestId() {
            return requestId;
        }

        public List<String> getRequestRecipients() {
            return recipients;
        }
    }

    public static final int REQUEST_CODE = 1002;
    public static final String ACTION = "com.facebook.GAME_REQUEST";
    private final Activity activity;
    private GameRequestContent content;

    public GameRequestDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Result> callback) {
        callbackManager.register(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The recipients are the ones that were sent, not read back from the result as the
                // SDK does.
                callback.onSuccess(new Result(data.getStringExtra("request"), content.recipients));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("Game request failed"));
            }
        });
    }

    public void show(GameRequestContent content) {
        this.content = content;
        Intent intent = new Intent(ACTION).putExtra("title", content.title).putExtra("message", content.message)
                .putStringArrayListExtra("to", new ArrayList<>(content.recipients));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
