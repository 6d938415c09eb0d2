/*
 * Finds a dot that overlaps a given dot, for the per-step collision check of moving dots.
 */
package com.melnevio.lines.lines.helper;

import android.util.Log;

import com.melnevio.lines.lines.data.Dot;

import java.util.ArrayList;
import java.util.List;

public class CollisionHelper {
	public static Dot findOverlappingCircle(Dot circle, List<Dot> allCircles){
		try {
			// Iterating a copy keeps the loop steady if the shared list changes during the scan.
			ArrayList<Dot> circles = new ArrayList<Dot>(allCircles);
			for(int i = 0; i < circles.size(); ++i) {
				final Dot toCircle = circles.get(i);
				// The sprite bounds test filters first; then the dots hit when their centres are
				// at most the sum of radii apart, so two radius-40 dots touch at 80.
				if(		toCircle.isVisible()
						&& !toCircle.isSpecial()
						&& !toCircle.isShrinking()
						&&circle.isVisible()
						&& !circle.isSpecial()
						&& !circle.isShrinking()
						&&!circle.equals(toCircle)
						&& circle.getSprite().collidesWith(toCircle.getSprite()))
				{
					float x = circle.getSprite().getX() + circle.getRadius();
					float y = circle.getSprite().getY() + circle.getRadius();
					float toX = toCircle.getSprite().getX() + toCircle.getRadius();
					float toY = toCircle.getSprite().getY() + toCircle.getRadius();
					double distance = Math.pow(toX - x, 2) + Math.pow(toY - y, 2);
					if(distance <= Math.pow((toCircle.getRadius() + circle.getRadius()), 2)) return toCircle;
				}
			}
		} catch(Exception ex) {
			// Any exception is logged and gives null.
			Log.e("CollisionHelper", "Error checking for collition", ex);
		}
		return null;
	}
}
