// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class LoginManager {
    private static LoginManager instance;

    private Collection<String> askedPermissions = Collections.emptyList();
    private Activity activity;

    LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    /** Records what was asked; no login screen exists here, so nothing is started. */
    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        this.activity = activity;
        // No check is made on the permissions, unlike the SDK, which throws FacebookException when
        // one of them is a read permission.
        this.askedPermissions = new ArrayList<String>(permissions);
    }

    public void registerCallback(CallbackManager callbackManager,
            FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.LOGIN_REQUEST_CODE, new LoginHandler(callback));
    }

    /** The permissions of the login under way; the next login result grants them. */
    Collection<String> takeAskedPermissions() {
        Collection<String> asked = askedPermissions;
        askedPermissions = Collections.emptyList();
        return asked;
    }
}
