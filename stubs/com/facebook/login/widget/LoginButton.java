// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginHandler;
import com.facebook.login.LoginResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** A click does nothing: the SDK's login screen does not exist here. */
public class LoginButton extends Button {
    private List<String> readPermissions = Collections.emptyList();

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("Log in with Facebook");
        }
    }

    public void setReadPermissions(List<String> permissions) {
        readPermissions = new ArrayList<String>(permissions);
    }

    /**
     * A manager that was not made by the Factory fails this cast with ClassCastException, whereas
     * the SDK throws FacebookException.
     */
    public void registerCallback(CallbackManager callbackManager,
            FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.LOGIN_REQUEST_CODE, new LoginHandler(callback) {
                    @Override
                    protected Collection<String> askedPermissions() {
                        return readPermissions;
                    }
                });
    }
}
