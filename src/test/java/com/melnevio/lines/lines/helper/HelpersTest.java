/*
 * Unit checks for the static helpers: best-score and mute storage, ad pacing, hex colour parsing,
 * circle overlap, free space and touch lookup over CircleHelper.circles, and the random range.
 * Circles are built with circle() so that the sprite's corner matches the dot's position.
 */
package com.melnevio.lines.lines.helper;

import static org.junit.Assert.*;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.melnevio.lines.lines.data.Dot;

import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A circle whose sprite's top-left corner is at (x, y). */
    private static Dot circle(float x, float y) {
        Dot dot = new Dot(x, y, false, 160);
        dot.setSprite(new Sprite(x, y, dot.getDiameter(), dot.getDiameter(), null, null));
        return dot;
    }

    @Test
    public void bestScoreIsKeptAndMuteRoundTrips() {
        // The store starts empty, so 10 is a new best and returns true; 4 does not beat it,
        // returns false and leaves 10 stored.
        assertTrue(ScoreStore.saveScore(context, null, 10));
        assertFalse(ScoreStore.saveScore(context, null, 4));
        assertEquals(10, ScoreStore.getScore(context));
        assertFalse(ScoreStore.isMuted(context));
        ScoreStore.setMuted(context, true);
        assertTrue(ScoreStore.isMuted(context));
    }

    @Test
    public void everySecondCallShowsAnAdUntilAdFree() {
        // Ads alternate starting with no ad: false, true, false; after activateAdFree every call
        // is false and areAdsEnabled turns false.
        assertTrue(AdManager.areAdsEnabled(context));
        assertFalse(AdManager.shouldShowAd(context));
        assertTrue(AdManager.shouldShowAd(context));
        assertFalse(AdManager.shouldShowAd(context));
        AdManager.activateAdFree(context, 1);
        assertFalse(AdManager.shouldShowAd(context));
        assertFalse(AdManager.shouldShowAd(context));
        assertFalse(AdManager.areAdsEnabled(context));
    }

    @Test
    public void hexColorsParseSixAndEightDigitsElseWhite() {
        // Six digits are read as red, green and blue: ff, 6f and 00 give 1, 0x6f / 255 and 0.
        Color orange = ColorHelper.parseHexColor("#ff6f00");
        assertEquals(1f, orange.getRed(), 0);
        assertEquals(0x6f / 255f, orange.getGreen(), 1e-6);
        assertEquals(0f, orange.getBlue(), 0);
        // With eight digits the leading pair 12 does not reach red or green, which still come from
        // ff and 6f.
        Color dropped = ColorHelper.parseHexColor("#12ff6f00");
        assertEquals(0x6f / 255f, dropped.getGreen(), 1e-6);
        assertEquals(1f, dropped.getRed(), 0);
        // Seven digits match neither form, so the result is white.
        Color white = ColorHelper.parseHexColor("ff6f001");
        assertEquals(1f, white.getGreen(), 0);
        assertEquals(1f, white.getBlue(), 0);
    }

    @Test
    public void overlapNeedsTheCirclesWithinTheirRadii() {
        Dot a = circle(0, 0);
        Dot overlappingRectangle = circle(40, 40);
        Dot touchingRectangle = circle(56, 56);
        // Corners offset by 40 and 40 are about 56.6 px apart, more than the 50 px of circle(50,
        // 0), so only the latter counts as overlapping.
        assertNull(CollisionHelper.findOverlappingCircle(a, Arrays.asList(overlappingRectangle, touchingRectangle)));
        Dot close = circle(50, 0);
        // a itself is skipped in the list, so the other, close circle is returned.
        assertSame(close, CollisionHelper.findOverlappingCircle(a, Arrays.asList(a, close)));
        // Special and shrinking circles are never reported, even at the same distance.
        close.setSpecial(true);
        assertNull(CollisionHelper.findOverlappingCircle(a, Arrays.asList(close)));
        close.setSpecial(false);
        close.setShrinking(true);
        assertNull(CollisionHelper.findOverlappingCircle(a, Arrays.asList(close)));
    }

    @Test
    public void freeSpaceAndCircleLookup() {
        // The static list is cleared so that circles from other tests cannot occupy the checked
        // points.
        CircleHelper.clearCircles();
        Dot dot = circle(472, 472);
        CircleHelper.circles.add(dot);
        // With the dot's corner at 472, a point 228 px right of (500, 500) is still taken, while
        // 229 px is free.
        assertFalse(CircleHelper.isFreeSpace(500 + 228, 500));
        assertTrue(CircleHelper.isFreeSpace(500 + 229, 500));

        assertNull(CircleHelper.findCircleAt(576, 500));
        // A highlighted dot, such as one already linked, is not picked up.
        dot.setHighlighted(true);
        assertNull(CircleHelper.findCircleAt(575, 575));
        dot.setHighlighted(false);
        assertSame(dot, CircleHelper.findCircleAt(575, 575));
        // Finding a circle by touch also stops it.
        assertFalse("the touched circle stops", dot.isActive());

        // A dot built with this constructor is not returned by the lookup.
        Dot special = new Dot(472, 472, 2, 20);
        CircleHelper.circles.set(0, special);
        assertNull(CircleHelper.findCircleAt(500, 500));
        // An invisible dot neither blocks space nor answers touches.
        dot.setVisible(false);
        CircleHelper.circles.set(0, dot);
        assertTrue(CircleHelper.isFreeSpace(500, 500));
        assertNull(CircleHelper.findCircleAt(500, 500));
    }

    @Test
    public void randomInRangeStaysWithinMinAndMaxLessMin() {
        boolean sawMin = false;
        for (int i = 0; i < 2000; i++) {
            // With 200 and 80 every value lies in [80, 120), the upper bound being 200 - 80; over
            // 2000 draws, 80 itself is all but certain to appear.
            int value = CircleHelper.randomInRange(200, 80);
            assertTrue(value >= 80 && value < 120);
            sawMin |= value == 80;
        }
        assertTrue(sawMin);
    }
}
