/*
 * Robolectric shadows replace the native methods of MiscHelper and FacebookHelper and the result
 * methods of LoginSdk, so tests run the Java side without the game library. A test selects one
 * shadow through @Config, clears calls in its setup, triggers the Java code, then compares calls
 * with the expected sequence. await covers work posted to the main looper or done on other
 * threads, and serve with base gives tests a loopback HTTP endpoint to point URLs at.
 */
package com.belritia.teenpatti.services;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.midedor.jni.LoginSdk;
import cn.midedor.jni.MiscHelper;

import com.belritia.facebookhelp.FacebookHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the absent native game in tests: each native call is recorded in calls, and
 * nativeGetdd answers from its arguments. Also a local HTTP server and a wait on the main looper.
 */
public class GameShadows {
    /**
     * A copy-on-write list, since server and worker threads may add entries while the test thread
     * reads them; it is static, so each test clears it first.
     */
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    @Implements(MiscHelper.class)
    public static class Misc {
        @Implementation
        protected static void nativeSetAvatar(int result) {
            calls.add("avatar " + result);
        }

        @Implementation
        protected static void nativesetCZResult(int result) {
            calls.add("cz " + result);
        }

        @Implementation
        protected static void nativeExitGame(int result) {
            calls.add("exit " + result);
        }

        @Implementation
        protected static String nativeGetdd(int type, String value, int key) {
            // Type 0 answers the length of value, any other type value plus x plus key;
            // nativeGetdd(0, "key1234", k) gives "7", and a nonzero type with "o1234" and key 7
            // gives "o1234x7".
            return type == 0 ? String.valueOf(value.length()) : value + "x" + key;
        }
    }

    @Implements(FacebookHelper.class)
    public static class Facebook {
        @Implementation
        protected static void nativeOnLogin(int result) {
            calls.add("login " + result);
        }

        @Implementation
        protected static void nativeOnUserInfo(int result, String userinfo) {
            calls.add("userinfo " + result + " " + userinfo);
        }

        @Implementation
        protected static void nativeOnFriendsInfo(String friendsInfo) {
            calls.add("friends " + friendsInfo);
        }

        @Implementation
        protected static void nativeOnInviteBack(String inviteBack) {
            calls.add("invite " + inviteBack);
        }
    }

    /**
     * Records the two methods through which LoginSdk passes login and account-change results on to
     * native code.
     */
    @Implements(LoginSdk.class)
    public static class Login {
        @Implementation
        protected static void onLoginResult(int result, String s) {
            calls.add("loginsdk " + result + " " + s);
        }

        @Implementation
        protected static void onChangeAccountResult(int result, String s) {
            calls.add("change " + result + " " + s);
        }
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 passes with a 10 ms sleep each, idling the main looper every time so posted
        // messages run, while the sleeps give other threads time.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The last check catches a condition that turned true in the final pass, and the error
        // lists the recorded calls to show how far the flow got.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out; native calls: " + calls);
        }
    }

    /** A server on 127.0.0.1 that answers each request with the status and body computed from its decoded path and query. */
    public static HttpServer serve(Function<String, Object[]> answer) throws Exception {
        // Port 0 lets the system choose a free port, which base reads back; a backlog of 0 takes
        // the default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            // The answer function gets the decoded path plus ? and the query when there is one,
            // and must return an Integer status and a String body.
            Object[] reply = answer.apply(uri.getPath() + (uri.getQuery() == null ? "" : "?" + uri.getQuery()));
            byte[] body = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            // Giving the length up front sends a fixed Content-Length, and closing the stream ends
            // the exchange.
            exchange.sendResponseHeaders((Integer) reply[0], body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /**
     * No trailing slash, so callers append a path beginning with a slash.
     */
    public static String base(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
