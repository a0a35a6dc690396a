package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics SDK: each call is written to the log under one tag, nothing else.
 */
public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    public static void setDebugMode(boolean debug) {
        Log.i(TAG, "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static void onResume(Context context, String appKey, String channel) {
        Log.i(TAG, "onResume " + appKey + " " + channel);
    }

    public static void onPause(Context context) {
        Log.i(TAG, "onPause");
    }

    public static void onKillProcess(Context context) {
        Log.i(TAG, "onKillProcess");
    }
}
