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

        LineRegistry.add(game, a, c);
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
        SpecialsHelper.onSpecialCollision(scene, new Dot(0, 0, 3, 20), dot);
        assertEquals(260, dot.getSpeed(), 0);
        SpecialsHelper.onSpecialCollision(scene, new Dot(0, 0, 4, 20), dot);
        assertEquals(60, dot.getSpeed(), 0);
        SpecialsHelper.onSpecialCollision(scene, new Dot(0, 0, 2, 20), dot);
        assertEquals(3, CircleHelper.circles.size());
        assertTrue(CircleHelper.circles.get(2).isSpecial());

        dot.setHighlighted(true);
        SpecialsHelper.onSpecialCollision(scene, new Dot(0, 0, 3, 20), dot);
        assertEquals("a linked dot gets no effect", 60, dot.getSpeed(), 0);
    }

    @Test
    public void secondInitializeLeavesOneSpawnLoop() {
        play(100);
        scene.initialize();
        playParked(3200);
        assertEquals(3, CircleHelper.circles.size());
    }
}
