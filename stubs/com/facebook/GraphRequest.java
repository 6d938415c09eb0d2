// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class GraphRequest {
    /** Every request given to executeAsync, oldest first. */
    public static final List<GraphRequest> executed = new ArrayList<GraphRequest>();

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    private final String graphPath;
    private final Bundle parameters;
    private final HttpMethod httpMethod;
    private final Callback callback;

    /**
     * The access token is dropped; the SDK's request keeps it and returns it from getAccessToken.
     */
    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters,
            HttpMethod httpMethod, Callback callback) {
        this.graphPath = graphPath;
        this.parameters = parameters;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public String getGraphPath() {
        return graphPath;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }

    /** Records the request and answers on the main thread with a response that has no body. */
    public void executeAsync() {
        // The SDK's version returns a GraphRequestAsyncTask; this one returns nothing.
        executed.add(this);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onCompleted(new GraphResponse(GraphRequest.this, null));
                }
            });
        }
    }
}
