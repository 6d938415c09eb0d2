/*
 * Draws the line dragged from a start dot, chaining to each dot it reaches and cancelling when it
 * crosses a link or another dot. setStartCircle must run first. updateLine then replaces
 * currentLine on each move and checks hasCollision. When the line reaches a dot, that dot becomes
 * the new start. cancelLine and abortLine end drawing, and clearLine removes the last segment on
 * the engine's update thread.
 */
package com.melnevio.lines.lines.helper;

import android.util.Log;

import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.manager.ResourcesManager;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.data.SnakeLink;
import com.melnevio.lines.lines.scene.GameScene;

import org.andengine.entity.primitive.Line;

public class LineHelper {

	public static Line currentLine;

	private static Dot startCircle;

	/**
	 * Set by setStartCircle and cleared by cancelLine.
	 */
	public static boolean drawing = false;

	public static void setStartCircle(final Dot dot)
	{
		drawing = true;
		startCircle = dot;
	}

	public static boolean abortLine(final BaseScene scene)
	{
		LineRegistry.resolve(startCircle);
		return cancelLine(scene);
	}

	private static boolean hasCollision(final GameScene scene)
	{
		if(currentLine != null)
		{
			for(SnakeLink link : LineRegistry.getActiveItems())
			{
				// Links whose end shares either coordinate with the line's start are skipped;
				// otherwise crossing any active link is a collision.
				if(			link.getEnd() != null
						&&	link.getEnd().getX() != currentLine.getX1()
						&&	link.getEnd().getY() != currentLine.getY1()
						&&	currentLine.collidesWith(link.getLine()))
				{
					LineRegistry.resolve(startCircle);
					return true;
				}
			}
			for(int i = 0; i < CircleHelper.circles.size(); ++i) {
				final Dot circle = CircleHelper.circles.get(i);
				if(!circle.isVisible()) continue;
				// circles near the line's end point are not counted as crossed
				if(circle.getX() != currentLine.getX1() && circle.getY() != currentLine.getY1() && !(currentLine.getX2() - 40 < circle.getX() && currentLine.getX2() + 40 > circle.getX() && currentLine.getY2() - 40 < circle.getY() && currentLine.getY2() + 40 > circle.getY()) && currentLine.collidesWith(circle.getSprite())) {
					// Both branches resolve the registry and return true, after which updateLine
					// cancels the line.
					if(circle.isHighlighted()) {
						LineRegistry.resolve(startCircle);
					} else {
						LineRegistry.resolve(startCircle);
						cancelLine(scene);
					}
					return true;
				}
			}
		}
		return false;
	}

	public static boolean updateLine(final GameScene scene, float x, float y)
	{
		scene.detachChild(currentLine);
		// Each call builds a fresh segment from the start dot's centre to the touch point.
		currentLine = new Line(startCircle.getX(), startCircle.getY(), x, y, ResourcesManager.getInstance().getVertexBufferObjectManager());
		currentLine.setLineWidth(5);
		currentLine.setColor(CircleHelper.parseHexColor("ff6f00"));
		if(hasCollision(scene))
		{
			Log.i("LineHelper", "Drawing Line Collision detected");
			cancelLine(scene);
			return true;
		}
		else
		{
			scene.attachChild(currentLine);
			// findCollidingCircle also links the start to the reached dot, so the next segment
			// begins there.
			final Dot nextCircle = CircleHelper.findCollidingCircle(scene, x, y, startCircle);
			if(nextCircle != null)
			{
				Log.i("LineHelper", "Starting next line");
				startCircle = nextCircle;
			}
		}
		return false;
	}

	public static boolean cancelLine(final BaseScene scene)
	{
		scene.detachChild(currentLine);
		// A start dot not held by LineRegistry is reactivated so its sprite advances again.
		if(!LineRegistry.contains(startCircle)) startCircle.setActive(true, true);
		drawing = false;
		return true;
	}

	public static void clearLine(final BaseScene scene)
	{
		if(currentLine != null)
		{
			// currentLine is read when the runnable runs, not when it is queued.
			scene.getEngine().runOnUpdateThread(new Runnable(){

				@Override
				public void run() {
					scene.detachChild(currentLine);
					currentLine = null;
				}

			});
		}
	}

}
