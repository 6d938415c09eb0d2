/*
 * Uses the Facebook SDK to post a score to /me/scores, show a game request dialog, and ask for
 * publish permission before running a follow-up task. postScore sends only while a current access
 * token exists and just logs the raw reply. promptPublishLogin shows a dialog whose OK button
 * starts the publish login; on success it posts the stored score if positive and then executes the
 * task.
 */
package com.melnevio.lines.lines.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.melnevio.lines.lines.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.widget.GameRequestDialog;

import java.util.Arrays;

public class FacebookHelper {
	
	private static int lastScore = 0;

	public static void postScore(int score)
	{
		AccessToken token = AccessToken.getCurrentAccessToken();
		if(token != null)
		{
			Bundle params = new Bundle();
			// The score goes as a decimal string parameter.
			params.putString("score", "" + score);
			GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/scores", params, HttpMethod.POST, new GraphRequest.Callback(){

				@Override
				public void onCompleted(GraphResponse result) {
					Log.i("FBHelper", "result: " + result.getRawResponse());
				}});
			// The request runs in the background; nothing but the log line reacts to its response.
			request.executeAsync();
		}
	}
	
	public static void showInviteDialog(Activity activity)
	{
		// Nothing happens when the dialog cannot be shown.
		if(GameRequestDialog.canShow())
		{
			GameRequestDialog.show(activity, new GameRequestContent.Builder()
			        .setMessage(activity.getString(R.string.invite_screen))
			        .build());
		}
	}
	
	public static void promptPublishLogin(final Activity activity, final AsyncTask task)
	{
		// create an alert builder
		android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(new android.support.v7.view.ContextThemeWrapper(activity, R.style.myDialog));
		builder.setMessage(activity.getResources().getString(R.string.fb_publish_action));

		// the dialog is not cancelable
		builder.setCancelable(false);

		// the OK button asks for the publish permission
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				LoginManager loginManager = LoginManager.getInstance();
				loginManager.logInWithPublishPermissions(activity, Arrays.asList("publish_actions"));
				loginManager.registerCallback(CallbackManager.Factory.create(), new FacebookCallback<LoginResult>() {
					
					@Override
					public void onSuccess(LoginResult result) {
						Log.i("FBHelper", "Facebook Login successful" + result.getAccessToken());
						int score = ScoreStore.getScore(activity);
						if(score > 0)
							postScore(score);
						// task may be null. An AsyncTask can be executed only once, so each prompt
						// needs a fresh task.
						if(task != null)
						{
							task.execute();
						}
					}
					
					@Override
					public void onError(FacebookException error) {
					
					}
					
					@Override
					public void onCancel() {
					
					}
				});
			}
		 });
		// create an alert dialog
		android.support.v7.app.AlertDialog alert = builder.create();
		alert.show();
	}

}
