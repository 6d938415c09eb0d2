// Stand-in for Google Play services: only the members this game calls. No Google server is reached.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.leaderboard.Leaderboards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Keeps submitted scores per leaderboard id in memory. */
final class LeaderboardsImpl implements Leaderboards {
    private final Map<String, List<Long>> scores = new HashMap<String, List<Long>>();

    @Override
    public synchronized void submitScore(GoogleApiClient client, String leaderboardId, long score) {
        // The client is ignored, so an unconnected one still records scores; Play Games needs it
        // connected.
        getSubmittedScores(leaderboardId).add(score);
    }

    @Override
    public synchronized List<Long> getSubmittedScores(String leaderboardId) {
        List<Long> list = scores.get(leaderboardId);
        if (list == null) {
            list = new ArrayList<Long>();
            scores.put(leaderboardId, list);
        }
        return list;
    }
}
