// Stand-in for Google Play services: only the members this game calls. No Google server is reached.
package com.google.android.gms.common.api;

import android.content.Context;

public class GoogleApiClient {
    private boolean connected;

    GoogleApiClient() {
    }

    /** Connects locally at once. */
    public void connect() {
        // Connects at once; the real client connects asynchronously and reports to listeners.
        connected = true;
    }

    public boolean isConnected() {
        return connected;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        /** Every API is served by the same local client. */
        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
