/*
 * Bridges game requests to the Facebook SDK. Static calls turn login, logout, user-info, friends
 * and invite requests into Handler messages, and MainHandler dispatches each message code to the
 * matching SG method. init must run first, because it stores the Handler in the static field that
 * every request method dereferences, and it also starts the SDK. Token state is read directly from
 * AccessToken, and results come back through the native methods declared at the end.
 */
package com.belritia.facebookhelp;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.belritia.teenpatti.services.SG;

public class FacebookHelper {

    /**
     * Message codes that must match the cases in MainHandler.handleMessage and stay distinct from
     * its other codes, such as 20200 and 20481 to 20499.
     */
    public static final int LOGIN = 20100;
    public static final int LOGINOUT = 20101;
    public static final int GETUSERINFO = 20102;
    public static final int GETUSERFRIENDS = 20103;
    public static final int INVITEFRIENDS = 20104;

    private static Handler mHandler;

    public static FacebookHelper fbHelper;
    private SG mActivity;

    public FacebookHelper(SG activity) {
        this.mActivity = activity;
    }

    public static void init(SG activity, Handler handler) {
        fbHelper = new FacebookHelper(activity);
        mHandler = handler;
        // Starts the Facebook SDK before any login or graph call is made.
        FacebookSdk.sdkInitialize(activity);
    }

    /**
     * Posting a message instead of calling SG directly makes the Facebook work run on the
     * handler's looper thread, whatever thread calls this.
     */
    public static void login() {
        mHandler.sendEmptyMessage(LOGIN);
    }

    public static void loginout() {
        mHandler.sendEmptyMessage(LOGINOUT);
    }

    public static void getUserInfo() {
        mHandler.sendEmptyMessage(GETUSERINFO);
    }

    public static void getUserFriends() {
        mHandler.sendEmptyMessage(GETUSERFRIENDS);
    }

    public static void inviteFriends(String title, String message, String[] friendsIds) {
        // The three values travel in the message's Bundle under the keys friendsIds, title and
        // message, and MainHandler reads them back under the same names.
        Message msg = mHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putStringArray("friendsIds", friendsIds);
        bundle.putString("title", title);
        bundle.putString("message", message);
        msg.setData(bundle);
        msg.what = INVITEFRIENDS;
        mHandler.sendMessage(msg);
    }

    /**
     * Never returns null: no current token, or a null token string, becomes "".
     */
    public static String getAccessToken(){
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        String token = accessToken == null ? null : accessToken.getToken();
        if (token == null) token = "";
        return token;
    }

    /**
     * True only when a current token exists and has not expired.
     */
    public static boolean isLogin() {
        if (AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired()) {
            return true;
        }
        return  false;
    }

    //JNI
    public static native void nativeOnLogin(int result);
    /**
     * These are native entry points for results: FriendsGraphCallback passes the friends JSON to
     * nativeOnFriendsInfo, and InviteRequestCallback passes its invite JSON to nativeOnInviteBack.
     */
    public static native void nativeOnFriendsInfo(String friendsInfo);
    public static native void nativeOnUserInfo(int result, String userinfo);
    public static native void nativeOnInviteBack(String inviteBack);
}
