// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns a login activity result into a callback. On success the new current token holds the
 * handler's own permissions, those asked through LoginManager, and those of the previous token.
 */
public class LoginHandler implements CallbackManagerImpl.Callback {
    private final FacebookCallback<LoginResult> callback;

    public LoginHandler(FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /** The handler's own permissions, read when the result arrives. */
    protected Collection<String> askedPermissions() {
        return Collections.emptyList();
    }

    @Override
    public boolean onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            // Without an access_token extra, every login gets this same fixed token; the SDK uses
            // the token the server issued.
            String token = "local-token";
            if (data != null && data.hasExtra("access_token")) {
                token = data.getStringExtra("access_token");
            }
            Set<String> permissions = new HashSet<String>(askedPermissions());
            permissions.addAll(LoginManager.getInstance().takeAskedPermissions());
            AccessToken previous = AccessToken.getCurrentAccessToken();
            if (previous != null) {
                permissions.addAll(previous.getPermissions());
            }
            AccessToken accessToken = new AccessToken(token, permissions);
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        } else if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else {
            callback.onError(new FacebookException("Login failed, result code " + resultCode));
        }
        return true;
    }
}
