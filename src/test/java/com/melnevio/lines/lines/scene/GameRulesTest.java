/*
 * Checks game rules by driving the game through GameTestBase and reading the static state it
 * leaves: ToggleButton.toggled, the snakes in LineRegistry, CircleHelper.circles and dot speeds.
 * Spawn calls that might retry without end go through assertEnds, so such a case fails after ten
 * seconds instead of hanging the run.
 */
package com.melnevio.lines.lines.scene;

import static org.junit.Assert.*;

import com.melnevio.lines.lines.GameTestBase;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.helper.CircleHelper;
import com.melnevio.lines.lines.helper.LineRegistry;
import com.melnevio.lines.lines.helper.SpecialsHelper;
import com.melnevio.lines.lines.helper.ToggleButton;

import org.andengine.entity.modifier.MoveModifier;
import org.junit.Test;

public class GameRulesTest extends GameTestBase {

    /** Runs the work on a thread of its own, as the engine's update thread is, and checks it ends. */
    private static void assertEnds(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        // As a daemon, a thread still stuck when the test fails cannot keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
        thread.join(10000);
        assertFalse("the work ends", thread.isAlive());
    }

    /**
     * setToggled flips only when its argument equals the current state, and returns whether it
     * flipped: from off, false turns it on (true), false again changes nothing (false), and true
     * turns it off (true).
     */
    @Test
    public void setToggledTrueFlipsFalseOnlyTurnsOn() {
        play(100);
        assertTrue(ToggleButton.setToggled(false));
        assertTrue(ToggleButton.toggled);
        assertFalse(ToggleButton.setToggled(false));
        assertTrue(ToggleButton.toggled);
        assertTrue(ToggleButton.setToggled(true));
        assertFalse(ToggleButton.toggled);
    }

    @Test
    public void addExtendsTheSnakeWithThatHeadAndResolveStopsOnlyTheFirst() {
        play(100);
        GameScene game = (GameScene) scene;
        spawnUpTo(4);
        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        Dot c = CircleHelper.circles.get(2);
        Dot d = CircleHelper.circles.get(3);
        pin(a, 200, 200);
        pin(b, 600, 200);
        pin(c, 600, 600);
        pin(d, 1200, 600);

        LineRegistry.add(game, a, b);
        LineRegistry.add(game, b, c);
        assertFalse("b is no head: the snake was extended", LineRegistry.contains(b));
        assertTrue(LineRegistry.contains(c));
        LineRegistry.add(game, a, d);
        assertTrue("a is no head: a new snake starts", LineRegistry.contains(d));
        assertEquals(3, LineRegistry.getActiveItems().size());

        // A third snake a–c also ends at c, so c is now the head of both a–b–c, made first, and
        // a–c.
        LineRegistry.add(game, a, c);
        // Kept by reference, so the checks below can tell by identity whose movement resolve
        // replaced.
        MoveModifier firstSnakeMove = c.getMoveModifier();
        MoveModifier otherSnakeMove = a.getMoveModifier();
        LineRegistry.resolve(c);
        assertNotSame("the first snake with head c is stopped", firstSnakeMove, c.getMoveModifier());
        assertSame("the other one with head c is left alone", otherSnakeMove, a.getMoveModifier());
    }

    @Test
    public void specialsDoubleSpeedUpOrSlowDownAFreeCircle() {
        play(100);
        Dot dot = CircleHelper.circles.get(0);
        // Kinds 3 then 4 set the free dot's speed to 260 and then 60; kind 2 adds a third circle
        // that is itself special.
        SpecialsHelper.onSpecialCollision(scene, new Dot(0, 0, 3, 20), dot);
        assertEquals(260, dot.getSpeed(), 0);
        SpecialsHelper.onSpecialCollision(scene, new Dot(0, 0, 4, 20), dot);
        assertEquals(60, dot.getSpeed(), 0);
        SpecialsHelper.onSpecialCollision(scene, new Dot(0, 0, 2, 20), dot);
        assertEquals(3, CircleHelper.circles.size());
        assertTrue(CircleHelper.circles.get(2).isSpecial());

        // Highlighting is what makes the dot count as linked here, so its speed must stay at 60.
        dot.setHighlighted(true);
        SpecialsHelper.onSpecialCollision(scene, new Dot(0, 0, 3, 20), dot);
        assertEquals("a linked dot gets no effect", 60, dot.getSpeed(), 0);
    }

    @Test
    public void spawnGivesUpWhenTheMostOpenSideIsFull() throws InterruptedException {
        play(100);
        spawnUpTo(4);
        // the circle at the left wall makes the right side the most open; the others fill it
        pin(CircleHelper.circles.get(0), 28, 480);
        pin(CircleHelper.circles.get(1), 1500, 150);
        pin(CircleHelper.circles.get(2), 1500, 480);
        pin(CircleHelper.circles.get(3), 1500, 810);
        // Runs on its own thread because a spawn that kept retrying on the full right side would
        // never return.
        assertEnds(new Runnable() {
            @Override
            public void run() {
                ((GameScene) scene).generateCircle(1, false);
            }
        });
        assertEquals(4, CircleHelper.circles.size());
    }

    @Test
    public void specialSpawnGivesUpOnAFullField() throws InterruptedException {
        play(100);
        activity.getEngine().stop();
        // circles 300 px apart leave no free spot for a special; the right edge stays free
        pin(CircleHelper.circles.get(0), 150, 150);
        pin(CircleHelper.circles.get(1), 450, 150);
        // The grid has columns 150 to 1350 and rows 150 to 750, which is 15 spots; the condition
        // skips the two spots taken by circles 0 and 1, so 13 dots are added.
        for (int x = 150; x < 1600; x += 300) {
            for (int y = 150; y < 960; y += 300) {
                if (y > 150 || x > 450) {
                    Dot dot = new Dot(x - 28, y - 28, false, 0);
                    dot.setSprite(CircleHelper.createCircleSprite(scene, x - 28, y - 28, false, dot));
                    CircleHelper.circles.add(dot);
                }
            }
        }
        play(3000);
        // the frame that spawns the special
        assertEnds(new Runnable() {
            @Override
            public void run() {
                // One frame of 0.016 s, run on its own thread in case the special's spawn keeps
                // looking for a free spot.
                activity.getEngine().onUpdate(0.016f);
            }
        });
        assertEquals(0, specials().size());
    }

    @Test
    public void secondInitializeLeavesOneSpawnLoop() {
        play(100);
        // A second initialize must not start a second spawn loop: three circles after 3200 ms is
        // what one loop gives, and a second loop would add more.
        scene.initialize();
        playParked(3200);
        assertEquals(3, CircleHelper.circles.size());
    }
}
