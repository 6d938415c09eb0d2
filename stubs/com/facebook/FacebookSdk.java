// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    /**
     * The SDK reads the application id from the manifest here; this stub reads nothing.
     */
    public static void sdkInitialize(Context context) {
        // nothing to set up: no Facebook server is reached
    }
}
