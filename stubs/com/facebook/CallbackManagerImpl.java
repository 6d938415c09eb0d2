// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Keeps one handler per request code and hands each activity result to the matching one. */
public class CallbackManagerImpl implements CallbackManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final int GAME_REQUEST_CODE = 64213;

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<Integer, Callback>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this manager's own handlers are consulted; the SDK also falls back to callbacks
        // registered for the whole app.
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
