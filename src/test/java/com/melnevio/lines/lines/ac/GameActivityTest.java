/*
 * Drives a running game scene through the shared GameTestBase helpers and checks the main
 * gameplay: spawning and background cycling, linking circles by dragging, extending and breaking
 * links, cancelled lines, and specials being used up. Each test first plays 100 ms so the two
 * starting circles exist. It then pins the circles it needs to fixed points so that touches and
 * collisions hit them. The assertions read the static CircleHelper.circles list and LineRegistry,
 * so every check depends on the order in which circles were spawned.
 */
package com.melnevio.lines.lines.ac;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.melnevio.lines.lines.GameTestBase;
import com.melnevio.lines.lines.R;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.helper.CircleHelper;
import com.melnevio.lines.lines.helper.ColorHelper;
import com.melnevio.lines.lines.helper.LineHelper;
import com.melnevio.lines.lines.helper.LineRegistry;
import com.melnevio.lines.lines.manager.ResourcesManager;
import com.melnevio.lines.lines.scene.GameScene;

import org.andengine.entity.primitive.Line;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.util.color.Color;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class GameActivityTest extends GameTestBase {

    @Test
    public void startSpawnsCirclesSpecialsAndCyclesTheBackground() {
        // Times are in milliseconds, as the messages below show: 100 + 500 + 2300 = 2900 ms still
        // leaves two circles, and 200 ms more, at 3100 ms, brings the third.
        play(100);
        // The first HUD child is the points label, which starts at zero.
        Text points = (Text) activity.getEngine().getCamera().getHUD().getChildByIndex(0);
        assertEquals(activity.getString(R.string.label_points) + " 0", points.getText().toString());
        assertEquals(2, CircleHelper.circles.size());
        Dot first = CircleHelper.circles.get(0);
        float x = first.getSprite().getX();
        float y = first.getSprite().getY();
        play(500);
        assertTrue(x != first.getSprite().getX() || y != first.getSprite().getY());
        System.out.println("Started: '" + points.getText() + "', circle 1 moved from (" + x + ", " + y + ") to ("
                + first.getSprite().getX() + ", " + first.getSprite().getY() + ")");

        playParked(2300);
        assertEquals(2, CircleHelper.circles.size());
        assertEquals(0, specials().size());
        playParked(200);
        assertEquals("the spawn loop adds a circle after 3 s", 3, CircleHelper.circles.size());
        assertEquals("the first special comes after 3 s", 1, specials().size());
        // At 13100 ms, circles spawned at 3, 6, 9 and 12 s give 2 + 4 = 6, and a second special
        // has appeared; the background is still white at this point.
        playParked(10000);
        assertEquals(2, specials().size());
        assertEquals("one circle every 3 s at score 0", 6, CircleHelper.circles.size());
        Color white = ColorHelper.parseHexColor("ffffff");
        assertEquals(white.getRed(), scene.getBackground().getColor().getRed(), 0);

        // At 16100 ms the background has passed the 15 s mark, so its colour must match one of the
        // mdcolor_50 shades; the components are compared within 1e-4 because they are floats.
        playParked(3000);
        Color color = scene.getBackground().getColor();
        List<String> shades = Arrays.asList(activity.getResources().getStringArray(R.array.mdcolor_50));
        boolean found = false;
        for (String shade : shades) {
            Color expected = ColorHelper.parseHexColor(shade);
            found |= Math.abs(expected.getRed() - color.getRed()) < 1e-4
                    && Math.abs(expected.getGreen() - color.getGreen()) < 1e-4
                    && Math.abs(expected.getBlue() - color.getBlue()) < 1e-4;
        }
        assertTrue("the background took an mdcolor_50 shade after 15 s", found);
        System.out.println("After 16 s: " + CircleHelper.circles.size() + " circles, " + specials().size()
                + " specials, background (" + color.getRed() + ", " + color.getGreen() + ", " + color.getBlue() + ")");
    }

    @Test
    public void dragLinksCirclesThatCollapseIntoPoints() {
        play(100);
        // The score is reset so that the later check of at least 2 counts only this link.
        GameScene.score = 0;
        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        pin(a, 400, 300);
        pin(b, 900, 300);

        // The touch lands a few pixels off a's pinned point and still picks a.
        touch(MotionEvent.ACTION_DOWN, 402, 305);
        assertTrue(LineHelper.drawing);
        assertFalse("the touched circle stops", a.isActive());
        touch(MotionEvent.ACTION_MOVE, 905, 298);
        assertEquals(1, LineRegistry.getActiveItems().size());
        Line link = LineRegistry.getActiveItems().get(0).getLine();
        // The link takes the same colour that ColorHelper reads from "ff6f00": red 1 and green
        // 0x6f / 255.
        assertEquals(1f, link.getColor().getRed(), 0);
        assertEquals(0x6f / 255f, link.getColor().getGreen(), 1e-6);
        assertTrue(a.isHighlighted() && b.isHighlighted());
        play(500);
        // a starts at x 400, so passing 450 within 500 ms shows that it is being pulled towards b
        // at 900.
        assertTrue("the linked dot moves towards the other", a.getX() > 450);

        touch(MotionEvent.ACTION_UP, 905, 298);
        assertFalse(LineHelper.drawing);
        // After release the linked pair collapses; 2000 ms is enough for both to vanish and for
        // the score to reach at least one point per dot.
        play(2000);
        assertFalse(a.isVisible());
        assertFalse(b.isVisible());
        assertTrue(GameScene.score >= 2);
        System.out.println("Linked two circles: they collapsed, score " + GameScene.score);
    }

    @Test
    public void dragOnThroughAThirdCircleExtendsTheSnake() {
        play(100);
        // spawnUpTo(3) supplies the third circle that play(100) alone does not.
        spawnUpTo(3);
        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        Dot c = CircleHelper.circles.get(2);
        pin(a, 300, 200);
        pin(b, 800, 200);
        pin(c, 800, 700);

        touch(MotionEvent.ACTION_DOWN, 300, 200);
        touch(MotionEvent.ACTION_MOVE, 800, 200);
        touch(MotionEvent.ACTION_MOVE, 800, 700);
        // The second active item runs from b to c, so the snake grows from its last dot instead of
        // starting a new line.
        assertEquals(2, LineRegistry.getActiveItems().size());
        assertSame(b, LineRegistry.getActiveItems().get(1).getStart());
        assertSame(c, LineRegistry.getActiveItems().get(1).getEnd());
    }

    @Test
    public void freeCircleRunningIntoALinkReleasesIt() {
        play(100);
        spawnUpTo(3);
        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        Dot c = CircleHelper.circles.get(2);
        pin(a, 400, 300);
        pin(b, 1000, 300);
        // c sits 220 px above the a-b link, which lies at y 300, and at x 750, between a and b.
        pin(c, 750, 80);
        touch(MotionEvent.ACTION_DOWN, 400, 300);
        touch(MotionEvent.ACTION_MOVE, 1000, 300);
        Line link = LineRegistry.getActiveItems().get(0).getLine();

        // c is sent straight down from y 52 to 652, crossing the link at y 300; the start point is
        // 28 px up and left of the pinned point, the same offset used by every animateCircle call
        // in these tests.
        CircleHelper.animateCircle(c, c.getSprite(), scene, 722, 52, 722, 652, false, true, -1, 45, false, 0, 2);
        play(1500);
        // One play of the disconnect sound marks a single broken link: a and b lose their
        // highlight, become active again, and the line leaves the scene.
        assertEquals(1, ResourcesManager.getInstance().disconnectMusic.getPlayCount());
        assertFalse(a.isHighlighted() || b.isHighlighted());
        assertTrue(a.isActive() && b.isActive());
        assertNull("the link's line is gone", link.getParent());
        float ax = a.getSprite().getX();
        play(200);
        // Comparing positions 200 ms apart shows that a moves freely again.
        assertNotEquals("the released dot flies off", ax, a.getSprite().getX(), 0.01);
    }

    @Test
    public void lineDrawnAcrossACircleOrALinkIsCancelled() {
        play(100);
        spawnUpTo(4);
        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        Dot c = CircleHelper.circles.get(2);
        Dot d = CircleHelper.circles.get(3);
        // The line from (200, 300) to (1400, 340) has y = 300 + 40 × 600 / 1200 = 320 at x 800,
        // which is exactly where c is pinned.
        pin(a, 200, 300);
        pin(b, 1400, 340);
        pin(c, 800, 320);
        pin(d, 800, 700);

        touch(MotionEvent.ACTION_DOWN, 200, 300);
        touch(MotionEvent.ACTION_MOVE, 1400, 340);
        assertFalse("crossing circle c cancels the line", LineHelper.drawing);
        assertTrue(a.isActive());
        assertTrue(LineRegistry.getActiveItems().isEmpty());

        // This c-d link runs down x 800 from y 320 to 700 and stays registered after release.
        touch(MotionEvent.ACTION_DOWN, 800, 320);
        touch(MotionEvent.ACTION_MOVE, 800, 700);
        touch(MotionEvent.ACTION_UP, 800, 700);
        assertEquals(1, LineRegistry.getActiveItems().size());
        // The new line from (500, 600) to (1100, 620) passes x 800 at y 610, inside the c-d link,
        // so it is cancelled and the registry keeps only the c-d link.
        pin(a, 500, 600);
        pin(b, 1100, 620);
        touch(MotionEvent.ACTION_DOWN, 500, 600);
        touch(MotionEvent.ACTION_MOVE, 1100, 620);
        assertFalse("crossing the c-d link cancels the line", LineHelper.drawing);
        assertEquals(1, LineRegistry.getActiveItems().size());
    }

    @Test
    public void circleOverASpecialUsesItUp() {
        play(100);
        // Both starting circles are parked in corners so that neither hits the special before the
        // test aims c at it.
        pin(CircleHelper.circles.get(1), 100, 100);
        Dot c = CircleHelper.circles.get(0);
        pin(c, 100, 860);
        playParked(3000);
        assertEquals(1, specials().size());
        Sprite special = specials().get(0);
        // Adding 20 to the special's corner gives the point the circle is aimed at.
        float sx = special.getX() + 20;
        float sy = special.getY() + 20;
        pin(c, sx, sy - 150);
        c.setActive(true, false);
        int circles = CircleHelper.circles.size();
        // c travels 300 px straight down from 150 px above that point, so it passes through the
        // special within the 700 ms played below.
        CircleHelper.animateCircle(c, c.getSprite(), scene, sx - 28, sy - 178, sx - 28, sy + 122, false, true, -1, 45, false, 0, 1.5f);
        play(700);

        assertEquals(1, ResourcesManager.getInstance().specialTickMusic.getPlayCount());
        assertNull(special.getParent());
        ResourcesManager resources = ResourcesManager.getInstance();
        // The effect depends on which special spawned, so the expected result is chosen by its
        // texture: double adds one circle, fast sets the speed to 260, and any other sets it to
        // 60.
        if (special.getTextureRegion() == resources.doubleSpecialRegion) {
            assertEquals(circles + 1, CircleHelper.circles.size());
        } else if (special.getTextureRegion() == resources.fastSpecialRegion) {
            assertEquals(260, c.getSpeed(), 0);
        } else {
            assertEquals(60, c.getSpeed(), 0);
        }
    }

    @Test
    public void snakeDotUsesUpASpecialWithoutItsEffect() {
        play(100);
        Dot a = CircleHelper.circles.get(0);
        Dot b = CircleHelper.circles.get(1);
        pin(a, 100, 100);
        pin(b, 100, 860);
        playParked(3000);
        Sprite special = specials().get(0);
        float sx = special.getX() + 20;
        float sy = special.getY() + 20;
        // a and b sit 200 px on either side of the special, so linking them pulls them towards
        // each other through it.
        pin(a, sx - 200, sy);
        pin(b, sx + 200, sy);
        touch(MotionEvent.ACTION_DOWN, sx - 200, sy);
        touch(MotionEvent.ACTION_MOVE, sx + 200, sy);
        int circles = CircleHelper.circles.size();
        play(1200);
        assertEquals(1, ResourcesManager.getInstance().specialTickMusic.getPlayCount());
        assertNull(special.getParent());
        // The special is consumed and its tick sound plays, but the circle count is unchanged, so
        // no double effect took place.
        assertEquals(circles, CircleHelper.circles.size());
    }
}
