// Stand-in for the Facebook Android SDK: only the members this game calls. No Facebook server is reached.
package com.facebook.share.widget;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookCallback;
import com.facebook.share.model.GameRequestContent;

public class GameRequestDialog {
    /** The content last given to show(Activity, GameRequestContent); null if none. */
    public static GameRequestContent lastShown;

    private final Fragment fragment;

    public GameRequestDialog(Fragment fragment) {
        this.fragment = fragment;
    }

    public static boolean canShow() {
        return true;
    }

    /** Records the content; no dialog is shown and no server is called. */
    public static void show(Activity activity, GameRequestContent content) {
        lastShown = content;
    }

    public void registerCallback(CallbackManager callbackManager,
            final FacebookCallback<Result> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.GAME_REQUEST_CODE, new CallbackManagerImpl.Callback() {
                    @Override
                    public boolean onActivityResult(int resultCode, Intent data) {
                        if (resultCode == Activity.RESULT_OK) {
                            callback.onSuccess(
                                    new Result(data != null ? data.getStringExtra("request") : null));
                        } else {
                            // Every result other than RESULT_OK counts as a cancel; the SDK also
                            // reports failures through onError.
                            callback.onCancel();
                        }
                        return true;
                    }
                });
    }

    /**
     * Carries only the request id; the SDK's result also lists the recipients.
     */
    public static class Result {
        private final String requestId;

        public Result(String requestId) {
            this.requestId = requestId;
        }

        public String getRequestId() {
            return requestId;
        }
    }
}
