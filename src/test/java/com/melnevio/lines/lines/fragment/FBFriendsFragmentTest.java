/*
 * Checks the Facebook panel hosted by GameOverActivity. Login leads to a publish-permission prompt
 * and then a friends fetch, friends are ranked by score, invites open a game request, and scores
 * are posted only when a token exists. Started AsyncTasks are captured in fetches instead of being
 * run, so the counts show how many fetches began and no network call is made. Friend lists are
 * passed straight to showFriends to exercise the ranking.
 */
package com.melnevio.lines.lines.fragment;

import static com.melnevio.lines.lines.data.FBUserTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.CallbackManagerImpl;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.share.widget.GameRequestDialog;
import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.ac.GameOverActivity;
import com.melnevio.lines.lines.helper.FacebookHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FBFriendsFragmentTest {
    /** Started friend fetches, held unrun: the Graph server must not be reached. */
    private final List<Runnable> fetches = new ArrayList<>();

    /**
     * reset also runs here so that static Facebook state left by any earlier test is cleared; the
     * AsyncTask executor is then replaced by one that only stores each task.
     */
    @Before
    public void setUp() {
        reset();
        ShadowPausedAsyncTask.overrideExecutor(fetches::add);
    }

    @After
    public void reset() {
        AccessToken.setCurrentAccessToken(null);
        GraphRequest.executed.clear();
        GameRequestDialog.lastShown = null;
    }

    /**
     * An empty intent is enough; the fragment is looked up in R.id.fragment_container of the built
     * activity.
     */
    private static FBFriendsFragment start() {
        Activity a = Robolectric.buildActivity(GameOverActivity.class, new Intent()).setup().get();
        return (FBFriendsFragment) a.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    private static void token(String... permissions) {
        AccessToken.setCurrentAccessToken(new AccessToken("t", new HashSet<>(Arrays.asList(permissions))));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void assertPanels(FBFriendsFragment f, int login, int scores) {
        assertEquals(login, f.getView().findViewById(R.id.container_login).getVisibility());
        assertEquals(scores, f.getView().findViewById(R.id.container_scores).getVisibility());
    }

    private static void login(FBFriendsFragment f) {
        // Calls onActivityResult with the login request code and RESULT_OK, as a finished login
        // would.
        f.onActivityResult(CallbackManagerImpl.LOGIN_REQUEST_CODE, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void loginAsksForPublishPermissionThenFetches() {
        FBFriendsFragment f = start();
        assertPanels(f, View.VISIBLE, View.GONE);

        login(f);

        // The first login swaps the panels but starts no fetch, because it asks for the publish
        // permission first.
        assertPanels(f, View.GONE, View.VISIBLE);
        assertTrue(fetches.isEmpty());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(f.getString(R.string.fb_publish_action), text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());

        // After the prompt is accepted, a second login result leaves publish_actions in the token
        // and starts exactly one fetch.
        login(f);
        assertTrue(AccessToken.getCurrentAccessToken().getPermissions().contains("publish_actions"));
        assertEquals(1, fetches.size());
    }

    @Test
    public void withTokenFetchesAndRanksFriendsByScore() {
        token("user_friends", "publish_actions");
        FBFriendsFragment f = start();
        // With both permissions present, building the fragment goes straight to the scores panel
        // and starts one fetch.
        assertPanels(f, View.GONE, View.VISIBLE);
        assertEquals(1, fetches.size());

        // A new FetchFriendsTask is used only for showFriends, so the held fetch never runs; Cy
        // has no scores field.
        f.new FetchFriendsTask().showFriends(Arrays.asList(
                user("{'id':'1','name':'Ann','scores':{'data':[{'score':5}]},'picture':{'data':{'url':'file:///a.png'}}}"),
                user("{'id':'2','name':'Bob','scores':{'data':[{'score':12}]}}"),
                user("{'id':'3','name':'Cy'}")));
        idle();

        RecyclerView list = f.getView().findViewById(R.id.recyclerview);
        String h = "|" + f.getString(R.string.label_highscore) + " ";
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.append(text(row, R.id.ranking) + "|" + text(row, R.id.name) + "|" + text(row, R.id.score) + ";");
        }
        // The rows are ranked 1 Bob 12, 2 Ann 5, and 3 Cy, whose missing score shows as "-" after
        // the high-score label.
        assertEquals("1|Bob" + h + "12;2|Ann" + h + "5;3|Cy" + h + "-;", rows.toString());
    }

    @Test
    public void inviteShowsRequestAndScoreIsPostedOnlyWithToken() {
        // Without a token nothing is posted.
        FacebookHelper.postScore(42);
        assertTrue(GraphRequest.executed.isEmpty());
        token("user_friends", "publish_actions");
        FBFriendsFragment f = start();

        f.getView().findViewById(R.id.invite).performClick();
        idle();
        assertEquals(f.getString(R.string.invite_screen), GameRequestDialog.lastShown.getMessage());

        FacebookHelper.postScore(42);
        // With a token, the score goes out as one POST to /me/scores carrying the score as a
        // string.
        assertEquals(1, GraphRequest.executed.size());
        GraphRequest r = GraphRequest.executed.get(0);
        assertEquals("/me/scores", r.getGraphPath());
        assertEquals(HttpMethod.POST, r.getHttpMethod());
        assertEquals("42", r.getParameters().getString("score"));
    }
}
