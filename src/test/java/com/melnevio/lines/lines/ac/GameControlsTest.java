/*
 * Checks the in-game controls on a running scene: the sound and pause HUD buttons, the back key,
 * and how an activity pause affects a collapsing dot and a half-drawn line. Button touches go to
 * fixed screen points, and spriteAt finds the button sprites by their exact top-left position.
 * Sound and pause state is read through the static SoundButton.muted and ToggleButton.toggled
 * flags, while controller drives the activity lifecycle.
 */
package com.melnevio.lines.lines.ac;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.melnevio.lines.lines.GameTestBase;
import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.helper.CircleHelper;
import com.melnevio.lines.lines.helper.LineHelper;
import com.melnevio.lines.lines.helper.ScoreStore;
import com.melnevio.lines.lines.helper.SoundButton;
import com.melnevio.lines.lines.helper.ToggleButton;
import com.melnevio.lines.lines.manager.ResourcesManager;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class GameControlsTest extends GameTestBase {

    /**
     * Returns the first scene child that is a Sprite with exactly this top-left corner, or null if
     * none matches; because floats are compared exactly, the point must be the sprite's set
     * position.
     */
    private Sprite spriteAt(float x, float y) {
        for (int i = 0; i < scene.getChildCount(); i++) {
            if (scene.getChildByIndex(i) instanceof Sprite && scene.getChildByIndex(i).getX() == x
                    && scene.getChildByIndex(i).getY() == y) {
                return (Sprite) scene.getChildByIndex(i);
            }
        }
        return null;
    }

    @Test
    public void soundButtonMutesStoresAndSilences() {
        play(100);
        ResourcesManager resources = ResourcesManager.getInstance();
        // The touch at (1420, 890) falls on the sound button, whose sprite corner is at (1370,
        // 840).
        touch(MotionEvent.ACTION_DOWN, 1420, 890);
        touch(MotionEvent.ACTION_UP, 1420, 890);
        assertTrue(SoundButton.muted);
        assertTrue(ScoreStore.isMuted(activity));
        assertSame(resources.soundOffRegion, spriteAt(1370, 840).getTextureRegion());
        assertFalse("touching the button draws no line", LineHelper.drawing);

        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        pin(a, 400, 300);
        pin(b, 900, 300);
        touch(MotionEvent.ACTION_DOWN, 400, 300);
        touch(MotionEvent.ACTION_MOVE, 900, 300);
        // Linking two circles would play the success sound, so its play count stays zero while
        // muted.
        assertEquals("no sound while muted", 0, resources.successMusic.getPlayCount());

        // Reinitialising the scene starts a new game, which must read the mute flag back from
        // ScoreStore instead of resetting it.
        scene.initialize();
        assertTrue("a new game reads the stored mute back", SoundButton.muted);
        assertSame(resources.soundOffRegion, spriteAt(1370, 840).getTextureRegion());
    }

    @Test
    public void pauseButtonFreezesCirclesAndStopsSpawning() {
        play(100);
        // ACTION_DOWN alone toggles pause, and the button sprite at (1480, 840) switches to the
        // play texture.
        touch(MotionEvent.ACTION_DOWN, 1530, 890);
        assertTrue(ToggleButton.toggled);
        assertSame(ResourcesManager.getInstance().playRegion, spriteAt(1480, 840).getTextureRegion());
        Dot first = CircleHelper.circles.get(0);
        float x = first.getSprite().getX();
        // 13 s covers several spawns and the first special, so unchanged counts show that spawning
        // stopped as well as movement.
        play(13000);
        assertEquals(x, first.getSprite().getX(), 0);
        assertEquals(2, CircleHelper.circles.size());
        assertEquals(0, specials().size());

        touch(MotionEvent.ACTION_DOWN, 1530, 890);
        assertFalse(ToggleButton.toggled);
        play(200);
        assertNotEquals(x, first.getSprite().getX(), 0);
    }

    @Test
    public void backPausesWithAHintThenFinishes() {
        play(100);
        // The first back press shows the double_tap_back hint and pauses without finishing; only
        // the second press finishes.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(activity.getString(R.string.double_tap_back), ShadowToast.getTextOfLatestToast());
        assertTrue(ToggleButton.toggled);
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());

        controller.pause().stop().destroy();
        // In a fresh activity, 3100 ms gives the 2 starting circles plus 1 spawned at 3 s, so any
        // extra circle would mean the finished game's spawn loop still runs.
        Robolectric.buildActivity(GameActivity.class).setup();
        playParked(3100);
        assertEquals("the finished game spawns no more circles", 3, CircleHelper.circles.size());
    }

    @Test
    public void aCollapsingDotWaitsWhileTheActivityIsPaused() {
        play(100);
        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        pin(a, 400, 300);
        pin(b, 600, 300);
        touch(MotionEvent.ACTION_DOWN, 400, 300);
        touch(MotionEvent.ACTION_MOVE, 600, 300);
        touch(MotionEvent.ACTION_UP, 600, 300);
        // Steps 1 ms at a time, for up to 3000 steps, until a starts shrinking, so that the pause
        // lands mid-collapse.
        for (int t = 0; t < 3000 && !a.isShrinking(); t++) {
            play(1);
        }
        controller.pause();
        float width = a.getSprite().getWidth();
        play(1000);
        assertEquals("the engine is stopped, so is the dot", width, a.getSprite().getWidth(), 0);
        assertTrue(a.isVisible());
        controller.resume();
        play(1000);
        assertFalse(a.isVisible());
    }

    @Test
    public void pausingTheActivityDropsAHalfDrawnLine() {
        play(100);
        Dot a = CircleHelper.circles.get(0);
        pin(a, 400, 300);
        touch(MotionEvent.ACTION_DOWN, 400, 300);
        touch(MotionEvent.ACTION_MOVE, 700, 500);
        // A move to an empty point leaves the current line attached to the scene.
        assertSame(scene, LineHelper.currentLine.getParent());
        org.andengine.entity.primitive.Line line = LineHelper.currentLine;

        controller.pause();
        controller.resume();
        play(100);
        // After pause and resume, the half-drawn line is both forgotten and detached.
        assertNull(LineHelper.currentLine);
        assertNull(line.getParent());
    }
}
