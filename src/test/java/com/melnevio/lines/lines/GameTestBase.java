/*
 * Base for Robolectric game tests. Before each test it starts GameActivity and stores the activity
 * and the scene active at that moment. Tests advance simulated time with play or playParked,
 * inject touches through touch, and arrange or inspect state through CircleHelper.circles and the
 * scene's children. A test that switches scenes must ask SceneManager again, because the stored
 * scene does not change.
 */
package com.melnevio.lines.lines;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melnevio.lines.lines.ac.GameActivity;
import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.helper.CircleHelper;
import com.melnevio.lines.lines.scene.GameScene;
import com.melnevio.lines.lines.scene.SceneManager;

import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Starts GameActivity as the launcher does, plays time on the main looper and touches its view. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;
    protected BaseScene scene;

    @Before
    public void startGame() {
        // setup() runs create, start, postCreate, resume and visible, so the engine callbacks have
        // run before the test body starts.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        scene = SceneManager.getInstance().getActiveScene();
    }

    protected static void play(long millis) {
        // idleFor moves the main looper's clock forward and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Touches the game's view at a point given in camera coordinates (1600x960). */
    protected void touch(int action, float x, float y) {
        // Uses the first child of the content frame as the view the activity set to show the game.
        View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // Scales camera coordinates to view pixels. For an 800x480 view, (800, 480) becomes
        // (800*800/1600, 480*480/960) = (400, 240).
        MotionEvent event = MotionEvent.obtain(now, now, action,
                x * view.getWidth() / 1600f, y * view.getHeight() / 960f, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * Plays in short steps, after each stopping and hiding every circle, so that no round ends by
     * chance and new circles always find room.
     */
    protected static void playParked(long millis) {
        // For 600 ms the steps are 250, 250 and then 100, because the last step is cut to millis -
        // t. A millis of zero or less does nothing.
        for (long t = 0; t < millis; t += 250) {
            play(Math.min(250, millis - t));
            for (Dot dot : CircleHelper.circles) {
                dot.setActive(false, false);
                dot.setVisible(false);
            }
        }
    }

    /** Moves the first two circles to the middle, so that new ones find room, and spawns more. */
    protected void spawnUpTo(int count) {
        // Needs at least two circles already present. The two pinned circles count toward the
        // total, so count - 2 more are generated.
        pin(CircleHelper.circles.get(0), 700, 480);
        pin(CircleHelper.circles.get(1), 900, 480);
        ((GameScene) scene).generateCircle(count - 2, false);
    }

    /** The scene's 40x40 sprites: the specials. */
    protected List<Sprite> specials() {
        List<Sprite> result = new ArrayList<Sprite>();
        for (int i = 0; i < scene.getChildCount(); i++) {
            // Width exactly 40 is the only test, so any other 40-wide sprite is counted as a
            // special as well.
            if (scene.getChildByIndex(i) instanceof Sprite && ((Sprite) scene.getChildByIndex(i)).getWidth() == 40) {
                result.add((Sprite) scene.getChildByIndex(i));
            }
        }
        return result;
    }

    /** Stops a dot's own movement and shows it with its centre at (x, y). */
    protected static void pin(Dot dot, float x, float y) {
        dot.setVisible(true);
        // Removing the move modifier and every update handler keeps the sprite where it is put.
        // Without this, the next play would move it again.
        dot.getSprite().unregisterEntityModifier(dot.getMoveModifier());
        dot.getSprite().clearUpdateHandlers();
        // A sprite's position is its top-left corner, while the Dot's x and y hold the centre. For
        // radius 30 at (700, 480), the sprite goes to (670, 450).
        dot.getSprite().setPosition(x - dot.getRadius(), y - dot.getRadius());
        dot.setX(x);
        dot.setY(y);
    }
}
