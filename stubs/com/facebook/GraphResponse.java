// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook;

public class GraphResponse {
    private final GraphRequest request;
    private final String rawResponse;

    public GraphResponse(GraphRequest request, String rawResponse) {
        this.request = request;
        this.rawResponse = rawResponse;
    }

    public GraphRequest getRequest() {
        return request;
    }

    public String getRawResponse() {
        return rawResponse;
    }
}
