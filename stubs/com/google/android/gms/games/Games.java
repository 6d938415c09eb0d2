// Stand-in for Google Play services: only the members this game calls. No Google server is reached.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class Games {
    public static final Api API = new Api();
    /**
     * Keeps scores in memory; the real one sends them to Play Games.
     */
    public static final Leaderboards Leaderboards = new LeaderboardsImpl();

    private Games() {
    }
}
