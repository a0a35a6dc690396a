package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;

import com.facebook.n;
import com.facebook.share.model.GameRequestContent;
import com.facebook.u_2;
import com.facebook.w;

import java.util.ArrayList;

/**
 * Stand-in for the Facebook SDK's game request dialog: it starts a request screen for a result
 * with the title, message and recipient ids ("to"); an OK result gives the "request" id from its
 * data with the recipients, a canceled one a cancel, anything else an error.
 */
public class b {
    public static final int REQUEST_CODE = 1002;
    public static final String ACTION = "com.facebook.GAME_REQUEST";
    private final Activity activity;
    private GameRequestContent content;

    public b(Activity activity) {
        this.activity = activity;
    }

    public void a(n callbackManager, u_2 callback) {
        callbackManager.register(REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK && data != null) {
                callback.a((Object) new e(data.getStringExtra("request"), content.recipients));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.a();
            } else {
                callback.a(new w("Game request failed"));
            }
        });
    }

    public void b(GameRequestContent content) {
        this.content = content;
        Intent intent = new Intent(ACTION).putExtra("title", content.title).putExtra("message", content.message)
                .putStringArrayListExtra("to", new ArrayList<>(content.recipients));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
