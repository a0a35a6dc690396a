/*
 * Sends each request as a plain GET on a new thread and returns void from executeAsync, where the
 * Facebook SDK returns a task.
 */
package com.facebook;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * Stand-in for the Facebook SDK's Graph request: an HTTP GET of base/path with the parameters and
 * the token, on a worker thread; the callback runs on the main thread. The base address comes
 * from the system property facebook.graph.base.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String path;
    private Bundle parameters;
    private final Callback callback;

    /**
     * The method argument is ignored, unlike the Facebook SDK, which also sends POST and DELETE.
     */
    public GraphRequest(AccessToken accessToken, String path, Bundle parameters, HttpMethod method, Callback callback) {
        this.accessToken = accessToken;
        this.path = path;
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            GraphResponse response = get();
            main.post(() -> callback.onCompleted(response));
        }).start();
    }

    private GraphResponse get() {
        Uri.Builder uri = Uri.parse(System.getProperty("facebook.graph.base", "https://graph.facebook.com"))
                .buildUpon().appendEncodedPath(path.replaceFirst("^/", ""));
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                uri.appendQueryParameter(key, parameters.getString(key));
            }
        }
        if (accessToken != null) {
            uri.appendQueryParameter("access_token", accessToken.getToken());
        }
        try {
            HttpResponse response = new DefaultHttpClient().execute(new HttpGet(uri.build().toString()));
            int status = response.getStatusLine().getStatusCode();
            if (status != 200) {
                return new GraphResponse(null, new FacebookException("Graph answered " + status));
            }
            return new GraphResponse(new JSONObject(EntityUtils.toString(response.getEntity())), null);
        } catch (Exception e) {
            return new GraphResponse(null, new FacebookException(e.toString()));
        }
    }
}
