/*
 * Facebook login handler that reports each outcome to native code through
 * FacebookHelper.nativeOnLogin: 0 for success, 1 for error and 2 for cancel.
 */
package com.belritia.teenpatti.services;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.belritia.facebookhelp.FacebookHelper;

class FacebookLoginCallback implements FacebookCallback<LoginResult> {

    final SG activity;

    FacebookLoginCallback(SG activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        FacebookHelper.nativeOnLogin(2);
    }

    @Override
    public void onSuccess(LoginResult result) {
        // The returned token becomes the SDK's current token before the native side is told the
        // login succeeded.
        AccessToken.setCurrentAccessToken(result.getAccessToken());
        FacebookHelper.nativeOnLogin(0);
    }

    @Override
    public void onError(FacebookException e) {
        FacebookHelper.nativeOnLogin(1);
    }
}
