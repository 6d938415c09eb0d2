/*
 * Ends rounds by sending one circle into another and checks what follows: the game-over state,
 * frozen circles, the saved best score, the leaderboard and Graph score submissions, the
 * GameOverActivity intent, and the game-over HUD buttons. collide adds points, triggers the crash
 * and returns the next started activity. The Facebook token, recorded Graph requests and
 * leaderboard scores are static, so they are cleared around every test.
 */
package com.melnevio.lines.lines.ac;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.share.widget.GameRequestDialog;
import com.google.android.gms.games.Games;
import com.melnevio.lines.lines.GameTestBase;
import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.helper.CircleHelper;
import com.melnevio.lines.lines.helper.ScoreStore;
import com.melnevio.lines.lines.helper.SoundButton;
import com.melnevio.lines.lines.helper.ToggleButton;
import com.melnevio.lines.lines.manager.ResourcesManager;
import com.melnevio.lines.lines.scene.GameScene;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class GameOverTest extends GameTestBase {

    /**
     * Runs both before and after each test, so a token or recorded request from one test never
     * reaches the next.
     */
    @Before
    @After
    public void clearFacebook() {
        AccessToken.setCurrentAccessToken(null);
        GraphRequest.executed.clear();
        Games.Leaderboards.getSubmittedScores("YOUR_LEADERBOARD_ID").clear();
    }

    /** Scores the given points, then runs one free circle into another. */
    private Intent collide(int points) {
        play(100);
        ((GameScene) scene).addPoints(points);
        sendCircleIntoAnother();
        play(1500);
        // The intent is read only after 1500 ms of play, by which time the crash has ended the
        // round.
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * a and b share y 300, and b is animated left from x 800 towards 200, straight through a at
     * 400.
     */
    private void sendCircleIntoAnother() {
        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        pin(a, 400, 300);
        pin(b, 800, 300);
        CircleHelper.animateCircle(b, b.getSprite(), scene, 772, 272, 172, 272, false, true, -1, 45, false, 0, 2);
    }

    @Test
    public void collisionEndsTheRoundSavesAndSubmitsTheScore() {
        // A token holding publish_actions lets the score be posted to the Graph API as well as to
        // the leaderboard.
        AccessToken.setCurrentAccessToken(new AccessToken("token", Collections.singleton("publish_actions")));
        Intent intent = collide(7);

        assertEquals(1, ResourcesManager.getInstance().gameOverMusic.getPlayCount());
        assertTrue(GameScene.gameOver);
        for (Dot dot : CircleHelper.circles) {
            assertFalse(dot.isActive());
        }
        float x = CircleHelper.circles.get(1).getSprite().getX();
        play(500);
        assertEquals("circles are frozen", x, CircleHelper.circles.get(1).getSprite().getX(), 0);
        assertEquals(7, ScoreStore.getScore(activity));
        assertEquals(Collections.singletonList(7L), Games.Leaderboards.getSubmittedScores("YOUR_LEADERBOARD_ID"));
        assertEquals("/me/scores", GraphRequest.executed.get(0).getGraphPath());
        assertEquals("7", GraphRequest.executed.get(0).getParameters().getString("score"));

        // The intent carries the points and the high-score flag; 7 beats the empty store, so the
        // flag is true.
        assertEquals(GameOverActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(7, intent.getIntExtra("gameover_points", 0));
        assertTrue(intent.getBooleanExtra("gameover_highscore", false));
        // Without a token, the fragment in GameOverActivity shows its login panel instead of
        // starting a friends fetch, as FBFriendsFragmentTest checks.
        AccessToken.setCurrentAccessToken(null);
        GameOverActivity over = Robolectric.buildActivity(GameOverActivity.class, intent).setup().get();
        assertEquals(over.getString(R.string.label_points) + " 7", ((TextView) over.findViewById(R.id.points)).getText().toString());
        assertEquals(over.getString(R.string.label_highscore), ((TextView) over.findViewById(R.id.highscore)).getText().toString());
    }

    @Test
    public void hudButtonsShareInviteCloseAndPlayAgain() {
        collide(3);
        // Share is pressed with DOWN then UP; the other buttons below act on ACTION_UP alone.
        touch(MotionEvent.ACTION_DOWN, 1060, 570);
        touch(MotionEvent.ACTION_UP, 1060, 570);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_app_zero)));

        // The point (740, 570) is invite, (900, 570) is play again and (580, 570) is close.
        touch(MotionEvent.ACTION_UP, 740, 570);
        assertEquals(activity.getString(R.string.invite_screen), GameRequestDialog.lastShown.getMessage());

        touch(MotionEvent.ACTION_UP, 900, 570);
        assertEquals(0, GameScene.score);
        assertEquals(2, CircleHelper.circles.size());
        GameRequestDialog.lastShown = null;
        // After play again the game-over buttons are removed, so the same touch shows no invite.
        touch(MotionEvent.ACTION_UP, 740, 570);
        assertNull("the buttons are gone", GameRequestDialog.lastShown);

        collide(1);
        touch(MotionEvent.ACTION_UP, 580, 570);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void playAgainBeforeTheNextFrameKeepsTheSoundAndPauseButtons() {
        play(100);
        sendCircleIntoAnother();
        // Steps 1 ms at a time until the round ends, so that play again is pressed in the same
        // frame the game-over screen appears.
        for (int t = 0; t < 1500 && !GameScene.gameOver; t++) {
            play(1);
        }
        touch(MotionEvent.ACTION_UP, 900, 570);
        play(100);
        // Mute and pause still answer at their HUD points, so the restart kept those buttons.
        touch(MotionEvent.ACTION_DOWN, 1420, 890);
        assertTrue(SoundButton.muted);
        touch(MotionEvent.ACTION_DOWN, 1530, 890);
        assertTrue(ToggleButton.toggled);
    }
}
