/*
 * Shows a Facebook login button or, once a user access token exists, a list of the player and
 * their friends ranked by score. onCreateView binds the views, picks which of two containers is
 * visible and wires one CallbackManager to either the login button or a game request dialog.
 * onActivityResult feeds Facebook activity results back into that manager so those callbacks fire.
 * FetchFriendsTask does the Graph API reads with RestFB off the main thread and fills the
 * RecyclerView when it completes, while the invite button opens an invite dialog through
 * FacebookHelper.
 */
package com.melnevio.lines.lines.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.adapter.FBUserRecyclerViewAdapter;
import com.melnevio.lines.lines.comparator.ScoreComparator;
import com.melnevio.lines.lines.helper.FacebookHelper;
import com.melnevio.lines.lines.data.FBUser;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.facebook.share.widget.GameRequestDialog;
import com.restfb.Connection;
import com.restfb.DefaultFacebookClient;
import com.restfb.FacebookClient;
import com.restfb.Parameter;
import com.restfb.Version;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class FBFriendsFragment extends Fragment
{
    /**
     * Created in onCreateView in both branches, so onActivityResult relies on onCreateView having
     * run first. It receives results for the invite dialog or the login button, depending on which
     * branch ran.
     */
    private CallbackManager callbackManager;
    /**
     * Only created when a token already exists at view creation; after a login inside this
     * fragment it stays null.
     */
    private GameRequestDialog inviteDialog;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView through the generated binding,
     * so they are null before that call and after unbind.
     */
    @BindView(R.id.recyclerview) protected RecyclerView recyclerView;
    @BindView(R.id.container_login) protected RelativeLayout containerLogin;
    @BindView(R.id.container_scores) protected RelativeLayout containerScores;
    @BindView(R.id.login_button) protected LoginButton loginButton;
    @BindView(R.id.invite) protected Button buttonInvite;

    public static FBFriendsFragment newInstance()
    {
        return new FBFriendsFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Lets the Facebook SDK route a login or dialog result to the callback registered in
        // onCreateView.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick
    protected void onClickRequestButton()
    {
        // The generated view binding calls this on a debounced click of the invite button.
        FacebookHelper.showInviteDialog(getActivity());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View rootView = inflater.inflate(R.layout.fragment_fbfriends, container, false);

        ButterKnife.bind(this, rootView);

        // The list needs a layout manager before the adapter that FetchFriendsTask sets can lay
        // out rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // An existing token skips login: friends load at once and the scores container is shown.
        if(AccessToken.getCurrentAccessToken() != null)
        {
            // Runs in the background; the adapter is only set later, in onPostExecute.
            new FetchFriendsTask().execute();

            FacebookSdk.sdkInitialize(getActivity());
            callbackManager = CallbackManager.Factory.create();

            inviteDialog = new GameRequestDialog(this);

            // On success the request id is read but not stored; cancel and error are ignored.
            inviteDialog.registerCallback(callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
                public void onSuccess(GameRequestDialog.Result result) {
                    result.getRequestId();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(FacebookException error) {

                }
            });


            containerLogin.setVisibility(View.GONE);
            containerScores.setVisibility(View.VISIBLE);
        }
        else
        {
            // Only the user_friends read permission is requested here, which is what the
            // me/friends read in FetchFriendsTask uses.
            loginButton.setReadPermissions(Arrays.asList("user_friends"));
            callbackManager = CallbackManager.Factory.create();

            loginButton.registerCallback(
                    callbackManager,
                    new FacebookCallback<LoginResult>()
                    {
                        public void handleLogin(LoginResult result)
                        {
                            // Without publish_actions, a new task is handed unstarted to
                            // FacebookHelper.promptPublishLogin; with it, friends load at once.
                            // Either way the login container is hidden right away, before any list
                            // arrives.
                            if(!result.getAccessToken().getPermissions().contains("publish_actions"))
                            {
                                FacebookHelper.promptPublishLogin(getActivity(), new FetchFriendsTask());
                            }
                            else
                            {
                                new FetchFriendsTask().execute();
                            }
                            containerLogin.setVisibility(View.GONE);
                            containerScores.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onSuccess(LoginResult loginResult)
                        {
                            handleLogin(loginResult);
                        }

                        @Override
                        public void onCancel()
                        {
                            // Cancel and error only log, so the login container stays visible and
                            // the user can try again.
                            Log.i("FBFriendFragment","Facebook Login cancelled");
                        }

                        @Override
                        public void onError(FacebookException exception)
                        {
                            Log.i("FBFriendFragment","Facebook Login failed");
                        }
                    }
            );

            // The login view stays shown until handleLogin swaps the two containers.
            containerLogin.setVisibility(View.VISIBLE);
            containerScores.setVisibility(View.GONE);
        }

        return rootView;
    }



    /**
     * As an AsyncTask it is executed from the main thread and each instance runs once, so every
     * load creates a new one.
     */
    class FetchFriendsTask extends AsyncTask<Void, Void, List<FBUser>>
    {
        protected List<FBUser> fetchFriends(Void... voids)
        {
            List<FBUser> result = new Vector<FBUser>();

            // The token is read when the task runs, so one must exist at that moment.
            // Version.LATEST picks the newest Graph API version RestFB knows.
            FacebookClient client = new DefaultFacebookClient(AccessToken.getCurrentAccessToken().getToken(), Version.LATEST);
            // The player's own profile is added first, with the same fields as the friends, so the
            // player is ranked among them.
            FBUser profile = client.fetchObject("me", FBUser.class, Parameter.with("fields", "name,id,picture,scores"));
            if(profile != null)
            {
                result.add(profile);
            }

            Connection<FBUser> connection = client.fetchConnection("me/friends", FBUser.class, Parameter.with("fields", "name,id,picture,scores"));
            // Only the data of the first returned page of the connection is added.
            if(connection != null && connection.getData() != null)
            {
                result.addAll(connection.getData());
            }

            return result;
        }

        protected void showFriends(List<FBUser> friends)
        {
            // Copying into a new list means sorting never reorders the list returned by the
            // background step.
            List<FBUser> list = new Vector<FBUser>();
            list.addAll(friends);

            if(friends != null)
            {
                // Order comes from ScoreComparator, and each load sets a new adapter that replaces
                // any previous one.
                Collections.sort(list, new ScoreComparator());

                recyclerView.setAdapter(new FBUserRecyclerViewAdapter(list, getActivity()));
            }
        }

        @Override
        protected List<FBUser> doInBackground(Void... params)
        {
            // Runs on a worker thread, so the blocking RestFB network calls do not stall the UI.
            return fetchFriends(params);
        }

        @Override
        protected void onPostExecute(List<FBUser> friends)
        {
            // Runs on the main thread, where recyclerView may be changed.
            showFriends(friends);
        }
    }
}
