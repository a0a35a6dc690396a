/*
 * Exercises FacebookHelper while GameShadows.Facebook records its native callbacks. Login and
 * invite each start a screen for a result, which answer feeds back with a chosen result code and
 * data. Graph queries go to a local HttpServer whose base address is passed through the
 * facebook.graph.base system property. Each test clears the current AccessToken before creating
 * SG, so no login carries over from an earlier test.
 */
package com.belritia.teenpatti.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.belritia.facebookhelp.FacebookHelper;
import com.facebook.AccessToken;
import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameShadows.Facebook.class)
public class FacebookTest {
    private SG sg;
    private HttpServer graph;

    @Before
    public void start() {
        GameShadows.calls.clear();
        AccessToken.setCurrentAccessToken(null);
        sg = Robolectric.buildActivity(SG.class).setup().get();
    }

    @After
    public void stop() {
        // Only the graph test starts a server, so the field stays null in the others.
        if (graph != null) {
            graph.stop(0);
        }
    }

    /** Posts the call, then answers the screen it started with that result. */
    private ShadowActivity.IntentForResult answer(Runnable call, int resultCode, Intent data) {
        call.run();
        shadowOf(Looper.getMainLooper()).idle();
        // The started screen can be found only after the posted call has run on the main looper.
        ShadowActivity.IntentForResult started = shadowOf(sg).getNextStartedActivityForResult();
        shadowOf(sg).receiveResult(started.intent, resultCode, data);
        return started;
    }

    @Test
    public void loginReachesNativeCodeAndLogoutEndsIt() {
        // Before any login there is no token, and getAccessToken gives an empty string rather than
        // null.
        assertEquals("", FacebookHelper.getAccessToken());
        // A successful answer carries the token in the access_token extra, and login reports 0 to
        // native code.
        answer(FacebookHelper::login, Activity.RESULT_OK, new Intent().putExtra("access_token", "token-1"));
        assertTrue(FacebookHelper.isLogin());
        assertEquals("token-1", FacebookHelper.getAccessToken());
        // Logging out adds no entry, so the list at the end holds only the three login results.
        FacebookHelper.loginout();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(FacebookHelper.isLogin());

        // A cancelled screen reports 2 and any other result code, here RESULT_FIRST_USER, reports
        // 1; neither leaves the player logged in.
        answer(FacebookHelper::login, Activity.RESULT_CANCELED, null);
        answer(FacebookHelper::login, Activity.RESULT_FIRST_USER, new Intent());
        assertEquals("[login 0, login 2, login 1]", GameShadows.calls.toString());
        assertFalse(FacebookHelper.isLogin());
    }

    @Test
    public void graphAnswersReachNativeCodeAndErrorsDoNot() throws Exception {
        // The fake graph answers 200 with the request it saw when the token is good and 401
        // otherwise, so each body shows the path, fields and token FacebookHelper sent.
        graph = GameShadows.serve(request -> request.contains("access_token=good")
                ? new Object[] {200, "{\"asked\":" + JSONObject.quote(request) + "}"}
                : new Object[] {401, "{}"});
        System.setProperty("facebook.graph.base", GameShadows.base(graph));
        AccessToken.setCurrentAccessToken(new AccessToken("good", 3600));

        FacebookHelper.getUserInfo();
        // Each query is awaited before the next one starts, so the two entries arrive in a fixed
        // order.
        GameShadows.await(() -> GameShadows.calls.size() == 1);
        FacebookHelper.getUserFriends();
        GameShadows.await(() -> GameShadows.calls.size() == 2);
        assertEquals("userinfo 0 {\"asked\":\"\\/me?fields=id,name,gender,picture.width(200).height(200)&access_token=good\"}",
                GameShadows.calls.get(0));
        assertEquals("friends {\"asked\":\"\\/me\\/invitable_friends?fields=id,name,installed,picture.width(100).height(100)"
                + "&access_token=good\"}", GameShadows.calls.get(1));

        // With a bad token both queries get 401; the third entry is the user query's failure,
        // result 1 with an empty text, while the friends error is not passed on.
        AccessToken.setCurrentAccessToken(new AccessToken("bad", 3600));
        FacebookHelper.getUserFriends();
        FacebookHelper.getUserInfo();
        GameShadows.await(() -> GameShadows.calls.size() == 3);
        assertEquals("userinfo 1 ", GameShadows.calls.get(2));
    }

    @Test
    public void inviteSendsTheIdsAndReportsOkOrCancel() throws Exception {
        // The empty id among the three is dropped: the started invite screen gets only 11 and 22
        // in its to list.
        Runnable invite = () -> FacebookHelper.inviteFriends("Play", "Join me", new String[] {"11", "", "22"});
        ShadowActivity.IntentForResult started = answer(invite, Activity.RESULT_OK, new Intent().putExtra("request", "req-9"));
        assertEquals(Arrays.asList("11", "22"), started.intent.getStringArrayListExtra("to"));
        answer(invite, Activity.RESULT_CANCELED, null);

        // Each invite outcome reaches native code as JSON after the invite prefix, holding the
        // request id, the recipients and myresults set to ok or cancel.
        JSONObject ok = new JSONObject(GameShadows.calls.get(0).substring("invite ".length()));
        assertEquals("req-9", ok.getString("request"));
        assertEquals("[\"11\",\"22\"]", ok.getJSONArray("to").toString());
        assertEquals("ok", ok.getString("myresults"));
        assertEquals("cancel", new JSONObject(GameShadows.calls.get(1).substring("invite ".length())).getString("myresults"));
    }
}
