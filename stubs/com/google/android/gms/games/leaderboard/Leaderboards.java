// Stand-in for Google Play services: only the members this game calls. No Google server is reached.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

public interface Leaderboards {
    void submitScore(GoogleApiClient client, String leaderboardId, long score);

    /** Scores submitted to the given leaderboard, oldest first; the live list, so it can be cleared. */
    List<Long> getSubmittedScores(String leaderboardId);
}
