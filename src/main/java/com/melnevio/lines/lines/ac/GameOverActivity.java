/*
 * Fills the layout from two intent extras and attaches the friends fragment to fragment_container.
 */
package com.melnevio.lines.lines.ac;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.fragment.FBFriendsFragment;

/**
 * Shows the round's points, the highscore label when they beat the best, and the friends' scores
 * below them. Leaving it returns to the game, where the game-over HUD waits.
 */
public class GameOverActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);

        // If the "gameover_points" extra is missing, the screen shows 0.
        int points = getIntent().getIntExtra("gameover_points", 0);
        ((TextView) findViewById(R.id.points)).setText(getString(R.string.label_points) + " " + points);
        // The highscore view is shown only when the flag is true. Otherwise it keeps the
        // visibility the layout gives it.
        if (getIntent().getBooleanExtra("gameover_highscore", false)) {
            findViewById(R.id.highscore).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.highscore)).setText(R.string.label_highscore);
        }

        // When the activity is recreated, the fragment manager restores the fragment already
        // added, so adding it only on a fresh start avoids a second copy.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, FBFriendsFragment.newInstance())
                    .commit();
        }
    }
}
