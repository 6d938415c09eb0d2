/*
 * Checks the four-slide tutorial: Next walks the ViewPager and the dot row tracks the current
 * page. On the last slide Next becomes Start and Skip is hidden, and either Start or Skip finishes
 * the activity.
 */
package com.melnevio.lines.lines.ac;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnevio.lines.lines.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /**
     * Idling the main looper runs anything the click posted, such as the page change, before the
     * asserts.
     */
    private static void click(TutorialActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertDots(TutorialActivity a, int page) {
        LinearLayout row = a.findViewById(R.id.layoutDots);
        int[] on = a.getResources().getIntArray(R.array.array_dot_active);
        int[] off = a.getResources().getIntArray(R.array.array_dot_inactive);
        assertEquals(4, row.getChildCount());
        for (int i = 0; i < 4; i++) {
            // Colours come from the arrays at the current page's index, not the dot's: on page 2
            // the active dot uses on[2] and the other three use off[2].
            assertEquals("page " + page + " dot " + i, i == page ? on[page] : off[page],
                    ((TextView) row.getChildAt(i)).getCurrentTextColor());
        }
    }

    @Test
    public void nextWalksFourSlidesThenStartFinishes() {
        TutorialActivity a = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = a.findViewById(R.id.view_pager);
        Button next = a.findViewById(R.id.btn_next);
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < 3; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertDots(a, page);
            assertEquals(View.VISIBLE, a.findViewById(R.id.btn_skip).getVisibility());
            click(a, R.id.btn_next);
        }
        assertEquals(3, pager.getCurrentItem());
        assertDots(a, 3);
        assertEquals(a.getString(R.string.start), next.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.btn_skip).getVisibility());
        assertFalse(a.isFinishing());
        click(a, R.id.btn_next);
        assertTrue(a.isFinishing());
    }

    @Test
    public void skipFinishesFromFirstSlide() {
        TutorialActivity a = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        click(a, R.id.btn_skip);
        assertTrue(a.isFinishing());
    }
}
