/*
 * Stores the best score and the mute setting in the private "Lines" shared preferences. saveScore
 * also sends each score to a games leaderboard and to FacebookHelper before deciding whether to
 * store it locally.
 */
package com.melnevio.lines.lines.helper;

import android.content.Context;

import com.melnevio.lines.lines.GlobalState;
import com.melnevio.lines.lines.base.BaseScene;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

public class ScoreStore
{

    private static final String PREFS_NAME = "Lines";

    public static int getScore(Context c)
    {
        // Returns 0 until a score has been saved.
        return c
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt("pref_score", 0);
    }

    /**
     * The context must be the GlobalState application object, or the cast throws
     * ClassCastException. Returns commit's result only for a new best; an equal or lower score,
     * e.g. 40 against a stored 40, returns false and writes nothing.
     */
    public static boolean saveScore(Context c, BaseScene scene, int score)
    {
        // submit the score to the leaderboard
        GoogleApiClient client = (
                (GlobalState)c)
                .getGoogleApiClient();

        // Without a connected client the leaderboard step is skipped, but the Facebook post and
        // the local save still run.
        if (client != null && client.isConnected())
        {
            Games.Leaderboards.submitScore(
                    client,
                    "YOUR_LEADERBOARD_ID",
                    score);
        }


        FacebookHelper.postScore(score);

        // save our new score
        if (score > getScore(c))
            return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putInt("pref_score", score)
                .commit();
        return false;
    }

    public static boolean setMuted(Context c, boolean mute)
    {
        return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putBoolean("pref_is_mute", mute)
                .commit();
    }

    public static boolean isMuted(Context c)
    {
        return c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean("pref_is_mute", false);
    }
}
