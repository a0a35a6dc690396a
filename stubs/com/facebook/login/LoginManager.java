package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's login manager: login starts a login screen for a result; an OK
 * result with an "access_token" extra (and "expires_in" seconds) is a success, a canceled one a
 * cancel, anything else an error.
 */
public class LoginManager {
    public static final int REQUEST_CODE = 1001;
    public static final String ACTION = "com.facebook.LOGIN";
    private static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbackManager.register(REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra("access_token");
            if (resultCode == Activity.RESULT_OK && token != null) {
                // Unlike the SDK, a successful login does not make this token the current one.
                callback.onSuccess(new LoginResult(new AccessToken(token, data.getLongExtra("expires_in", 0))));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new FacebookException("Login failed"));
            }
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent(ACTION).putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
