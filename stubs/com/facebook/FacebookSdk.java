package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's start-up (a sign-in service, not rebuilt here): the stand-in
 * needs nothing set up, so this does nothing.
 */
public class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}
