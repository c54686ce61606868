// Stand-in for com.facebook.GraphRequest (Facebook Android SDK): the Graph API cannot be reached, so a
// request completes at once with an error response and a null object.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public class GraphRequest {
    public interface Callback { void onCompleted(GraphResponse response); }

    public interface GraphJSONObjectCallback { void onCompleted(JSONObject object, GraphResponse response); }

    private Bundle parameters;
    private final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.parameters = parameters;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                callback == null ? null : r -> callback.onCompleted(r.getJSONObject(), r));
    }

    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    public Bundle getParameters() { return parameters; }

    public void executeAsync() {
        if (callback == null) return;
        GraphResponse response = new GraphResponse();
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }
}
