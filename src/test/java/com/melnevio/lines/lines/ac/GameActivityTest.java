package com.melnevio.lines.lines.ac;

import static org.junit.Assert.*;

import com.melnevio.lines.lines.GameTestBase;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.helper.CircleHelper;

import org.andengine.entity.text.Text;
import org.junit.Test;

public class GameActivityTest extends GameTestBase {

    @Test
    public void startShowsLabelButtonsAndMovingCircles() {
        play(100);
        android.view.View view = ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("view " + view.getWidth() + "x" + view.getHeight());
        Text points = (Text) activity.getEngine().getCamera().getHUD().getChildByIndex(0);
        assertEquals("Points 0", points.getText().toString());
        assertEquals(2, CircleHelper.circles.size());
        Dot first = CircleHelper.circles.get(0);
        float x = first.getSprite().getX();
        float y = first.getSprite().getY();
        play(1000);
        assertTrue(x != first.getSprite().getX() || y != first.getSprite().getY());
    }
}
