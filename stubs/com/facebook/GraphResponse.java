// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook;

public class GraphResponse {
    private final String rawResponse;

    /**
     * The request is dropped, so unlike the SDK's response there is no getRequest.
     */
    public GraphResponse(GraphRequest request, String rawResponse) {
        this.rawResponse = rawResponse;
    }

    public String getRawResponse() {
        return rawResponse;
    }
}
