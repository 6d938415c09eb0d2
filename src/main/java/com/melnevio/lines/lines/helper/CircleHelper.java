/*
 * Spawns dots on the edges of a 1600 by 960 field, moves them in straight legs that bounce from
 * wall to wall, and ends the round when two dots touch. spawnCircles finds a free edge spot and
 * hands each new dot to computeTrajectory, which turns a start wall, an angle and two direction
 * flags into one leg for animateCircle. animateCircle runs that leg with a MoveModifier that calls
 * processCircle on each step. It also adds an update handler that, on reaching another wall, plans
 * the next leg through computeTrajectory again. All methods share the static circles list, which
 * the touch hit tests read too.
 */
package com.melnevio.lines.lines.helper;

import android.content.Intent;
import android.util.Log;

import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.ac.GameOverActivity;
import com.melnevio.lines.lines.manager.ResourcesManager;
import com.melnevio.lines.lines.data.Dot;
import com.melnevio.lines.lines.data.SnakeLink;
import com.melnevio.lines.lines.scene.GameScene;

import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.color.Color;

public class CircleHelper {

	/**
	 * Holds every spawned dot, visible or not; the hit tests, spawn checks and edge picking skip
	 * invisible entries and read it by index and size on each pass.
	 */
	public static List<Dot> circles = new Vector<Dot>();

	// number of pixels from the middle to hit on the ball
	private static int hitRadius = 76;

	/**
	 * Returns a value from min up to max - min - 1, because the bound given to nextInt is max -
	 * 2*min: (1600, 80) gives 80..1519 and (2, 0) gives 0 or 1. max must exceed 2*min or nextInt
	 * throws.
	 */
	public static int randomInRange(int max, int min) {
		Random random = new Random();
		return random.nextInt(max - min * 2) + min;
	}

	/**
	 * For line drawing, takes the first dot in list order whose square of side 2*hitRadius around
	 * its centre holds the touch point, and which is visible, not special, not fromCircle and not
	 * highlighted. That dot is linked to fromCircle in LineRegistry. Any exception is logged and
	 * gives null.
	 */
	public static Dot findCollidingCircle(final GameScene scene, float positionX, float positionY, final Dot fromCircle){
		try {
			for(int i = 0; i < CircleHelper.circles.size(); ++i) {
				final Dot toCircle = CircleHelper.circles.get(i);
				if(toCircle.isVisible()
						&& !toCircle.isSpecialType()
						&& toCircle != fromCircle
						&& !toCircle.isHighlighted()
						&&toCircle.getX() - hitRadius < positionX
						&&toCircle.getX() + hitRadius > positionX
						&&toCircle.getY() - hitRadius < positionY
						&&toCircle.getY() + hitRadius > positionY) {
					// Removing the move modifier stops the reached dot on its current leg before
					// it is linked.
					toCircle.getSprite().unregisterEntityModifier(toCircle.getMoveModifier());
					LineRegistry.add(scene, fromCircle, toCircle);
					return toCircle;
				}
			}
		} catch(Exception ex) {
			Log.w("CircleHelper", "There was an error in checking for matches", ex);
		}
		return null;
	}

	/**
	 * The sprite is diameter by diameter with (x, y) as its top-left. Its update passes zero
	 * elapsed time while ToggleButton.toggled is set or the dot is inactive, so its modifiers only
	 * advance for an active dot with the toggle off.
	 */
	public final static Sprite createCircleSprite(Scene scene, final float x, final float y, boolean isActive, final Dot circle){
		TextureRegion textureRegion;
		if(!isActive)
		{
			textureRegion = ResourcesManager.getInstance().circleNormalRegion;
		}
		else
		{
			textureRegion = ResourcesManager.getInstance().circleActiveRegion;
		}

		Sprite createSprite = new Sprite(x, y, circle.getDiameter(), circle.getDiameter(), textureRegion, ResourcesManager.getInstance().getVertexBufferObjectManager())
		{
			@Override
			protected void onManagedUpdate(float pSecondsElapsed) {

				if(ToggleButton.toggled)
					super.onManagedUpdate(0);
				else if(!circle.isActive())
				{
					super.onManagedUpdate(0);
				}
				else
					super.onManagedUpdate(pSecondsElapsed);
			}
		};
		scene.attachChild(createSprite);
		return createSprite;
	}

	public static Color parseHexColor(String hex) {
		return ColorHelper.parseHexColor(hex);
	}

	/**
	 * Swaps in a new empty list; the old dots' sprites are not detached here.
	 */
	public static void clearCircles() {
		circles = new Vector<Dot>();
	}

	/**
	 * Adds up to amount dots; forceEdge is cleared after the first try, so only the first try of
	 * the first dot may keep a random edge.
	 */
	public static void spawnCircles(final BaseScene scene, int amount, boolean forceEdge, int stage) {
		int i = 0;
		while(i < amount) {
			// Each flag is a coin flip from randomInRange(2, 0); the edge switch below overrides
			// the one for the pinned axis.
			boolean xIsMax = randomInRange(2, 0) == 1;
			boolean yIsMax = randomInRange(2, 0) == 1;
			// INITIAL POSITION
			int counter = 0;
			boolean isInputValid = false;
			float positionX = 0;
			float positionY = 0;
			int edge = 0;
			// Tries at least six times and keeps going, up to 100 tries, while the last position is
			// taken. Only the final attempt is used. Only the first attempt may take a random edge;
			// later ones face the most open side. If that side has no free spot, no more circles
			// spawn this time.
			do {
				++counter;
				// X falls in 80..1519 and Y in 80..879 before the chosen edge pins one of them to
				// 0, 1600 or 960.
				positionX = randomInRange(1600, 80);
				positionY = randomInRange(960, 80);
				edge = pickSpawnEdge(forceEdge);
				forceEdge = false;
				// Edge codes are 0 left, 1 right, 2 top, 3 bottom. The pinned axis's flag is set
				// to head away from that wall, true meaning toward larger coordinates.
				switch(edge) {
				case 0:
					positionX = 0;
					xIsMax = true;
					break;
				case 1:
					positionX = 1600;
					xIsMax = false;
					break;
				case 2:
					positionY = 0;
					yIsMax = true;
					break;
				default:
					positionY = 960;
					yIsMax = false;
					break;
				}
				isInputValid = CircleHelper.isFreeSpace(positionX, positionY);
			} while((!isInputValid && counter < 100) || counter < 6);
			if(!isInputValid) break;

			int angle =randomInRange(70, 0) + 10; // angle between 10 and 79 degrees

			float minRandomCircleSpeed = 160;
			float maxRandomCircleSpeed = 400;
			// Speed rises one pixel per second per stage: stage 50 gives 210, and any stage from
			// 240 up is capped at 400.
			float circleSpeed = minRandomCircleSpeed + stage;
			if(circleSpeed > maxRandomCircleSpeed) circleSpeed = maxRandomCircleSpeed;

			Dot circle = new Dot(positionX, positionY, false, circleSpeed);
			Sprite sprite = CircleHelper.createCircleSprite(scene, positionX, positionY, false, circle);
			circle.setSprite(sprite);

			// Adding the dot before the next pass lets isFreeSpace and pickSpawnEdge see it when
			// the following dot is placed.
			CircleHelper.circles.add(circle);
			// fromSideWall is true when the dot starts on the left or right wall.
			CircleHelper.computeTrajectory(circle, sprite, scene, edge, positionX, positionY, angle, xIsMax, yIsMax, CircleHelper.isOutOfBoundsX(positionX, circle), true, stage);
			++i;
		}
	}

	/**
	 * Ends the round: dismiss sound, hidden toggle, every visible dot deactivated, and
	 * ToggleButton.toggled set so every dot sprite stops advancing. The score is saved first
	 * because its new-highscore result feeds the ad counter, the HUD label and the extras of the
	 * GameOverActivity started with request code 1.
	 */
	private static void onCircleCollision(final BaseScene scene, final Dot circle) {
		Log.i("CircleHelper", "Collision detected for dot (x,y) " + circle.getSprite().getX() + "," + circle.getSprite().getY());
		SoundButton.playDismissSound(scene);
		ToggleButton.hide(scene);
		for(int i = 0; i < circles.size(); ++i) {
			final Dot item = circles.get(i);
			if(item.isVisible()) {
				item.setActive(false, true);
			}
		}
		ToggleButton.toggled = true;
		GameScene.gameOver = true;
		boolean isNewHighscore = ScoreStore.saveScore(scene.getActivity().getApplicationContext(), scene, GameScene.score);
		AdCounter.setCounter(GameScene.score, isNewHighscore);
		HudHelper.setupHud(scene, GameScene.score, isNewHighscore);

		Intent intent = new Intent(scene.getContext(), GameOverActivity.class);
		intent.putExtra("gameover_highscore", isNewHighscore);
		intent.putExtra("gameover_points", GameScene.score);
		scene.getActivity().startActivityForResult(intent, 1);
	}

	public static void launchCircle(final Dot circle, final BaseScene scene) {
		circle.setHighlighted(false);
		circle.setActive(true, true);
		circle.getSprite().unregisterEntityModifier(circle.getMoveModifier());

		float startX = circle.getSprite().getX();
		float startY = circle.getSprite().getY();

		// The target lies opposite to the travel since lastX/lastY, at 100 times that distance. A
		// dot that moved from x 100 to 110 aims at 110 - 1000 = -890. Dividing the length by 200
		// moves it at 200 pixels per second.
		float deltaX = (circle.getSprite().getX() - circle.getLastX()) * 100;
		float deltaY = (circle.getSprite().getY() - circle.getLastY()) * 100;

		float absDx = Math.abs(deltaX);
		float absDy = Math.abs(deltaY);

		float duration = (float)(Math.sqrt(Math.pow(absDx, 2) + Math.pow(absDy, 2)) / 200);

		float toX = startX - deltaX;
		float toY = startY - deltaY;

		// With deltaX zero the ratio is infinite and atan gives 90 degrees; with both deltas zero
		// it is NaN, which becomes 0 when cast to int below.
		double angle = Math.toDegrees(Math.atan((double)absDy/absDx));
		Log.i("CircleHelper", "New angle: " + angle);
		Log.i("CircleHelper", "xmax: " + circle.isXMax());
		Log.i("CircleHelper", "ymax: " + circle.isYMax());


		// The flags point toward the target, true when it lies at larger coordinates.
		boolean xMax = circle.getSprite().getX() < toX;
		boolean yMax = circle.getSprite().getY() < toY;
		// Edge -1 matches no wall code, so the first wall reached counts as a change and starts a
		// regular leg.
		CircleHelper.animateCircle(circle, circle.getSprite(), scene, startX, startY, toX, toY, xMax, yMax, -1, (int)angle, CircleHelper.isOutOfBoundsX(circle.getSprite().getX(), circle), GameScene.score, duration);
	}

	/**
	 * Each step moves the dot's centre to the sprite's top-left plus its radius, then runs the
	 * collision checks.
	 */
	public static void animateCircle(final Dot circle, final Sprite sprite, final BaseScene scene, float fromX, float fromY, float toX, float toY, final boolean xMax, final boolean yMax, final int toEdge, final int angle, final boolean fromSideWall, final int spawnStage, float duration) {
		// launchCircle reads lastX/lastY back later to derive the dot's heading.
		circle.setLastX(fromX);
		circle.setLastY(fromY);
		circle.setXMax(xMax);
		circle.setYMax(yMax);
		circle.setAngle(angle);
		circle.setFromSideWall(fromSideWall);

		// The dot's centre is taken from the sprite before super.onSetValues moves it, so
		// processCircle sees the previous step's position. If anything throws, the error is logged
		// and the sprite does not move that step.
		final MoveModifier modifier = new MoveModifier(duration, fromX, toX, fromY, toY)
		{
			@Override
			protected void onSetValues(final IEntity pItem, final float pPercentageDone, final float pX, final float pY)
			{
				try {
					circle.setX(sprite.getX() + circle.getRadius());
					circle.setY(sprite.getY() + circle.getRadius());
					CircleHelper.processCircle(circle, scene);
					super.onSetValues(pItem, pPercentageDone, pX, pY);
				} catch(Exception ex) {
					Log.e("GameScene", "Error in setvalue", ex);
				}
			}
		};

		sprite.registerEntityModifier(modifier);
		// Keeping the modifier on the dot lets findCollidingCircle and launchCircle remove it
		// later.
		circle.setMoveModifier(modifier);
		circle.setEdge(toEdge);

		// Runs every frame. Once updateEdge reports a wall other than the leg's start wall and the
		// sprite is at the bounds, the modifier and this handler are removed so the same wall
		// cannot fire twice. The next leg is then planned from the current position.
		sprite.registerUpdateHandler(new IUpdateHandler(){

			@Override
			public void onUpdate(float pSecondsElapsed) {
				int fromEdge = toEdge;
				int newEdge = updateEdge(circle, fromEdge, sprite.getX(), sprite.getY());
				if(fromEdge != newEdge && isOutOfBounds(sprite, circle)) {
					Log.i("CircleHelper", "Circle reached end of box");
					sprite.unregisterEntityModifier(modifier);
					sprite.unregisterUpdateHandler(this);
					float fromX = sprite.getX();
					float fromY = sprite.getY();
					boolean toXMax = xMax;
					boolean toYMax = yMax;
					int toAngle = angle;
					// Angles from a side wall are measured from the vertical, and angles from the
					// top or bottom from the horizontal. 90 - angle keeps the same slope when a
					// leg moves from one family of walls to the other.
					if(fromX <= 0) {
						// At the left wall the next leg always heads right; only the angle depends
						// on which wall family the finished leg began on.
						if(!fromSideWall) {
							// left edge
							toAngle = 90-angle;
							toXMax = true;
						} else {
							toXMax = true;
						}
					} else if(fromX >= 1600 - circle.getDiameter()){
						if(!fromSideWall) {
							// right edge
							toAngle = 90 - angle;
							toXMax = false;
						} else {
							toXMax = false;
						}
					} else {
						// top or bottom edge
						boolean newYMax = true;
						// Any fromY above 0 takes the bottom case and the next leg heads up; at or
						// below 0 it heads down.
						if(!(fromY <= 0)) {
							if(fromY >= 0) newYMax = false;
							else newYMax = toYMax;
						}
						if(fromSideWall) {
							toYMax = newYMax;
							toAngle = 90 - angle;
						} else {
							toYMax = newYMax;
						}
					}
					Log.i("CircleHelper", "toXMax old: " + xMax + " | newX: " + toXMax);
					Log.i("CircleHelper", "toYMax old: " + yMax + " | newY: " + toYMax);
					// fromSideWall is recomputed from the sprite's X, and isSpawn is false so
					// right and bottom starts use the diameter-reduced limits.
					computeTrajectory(circle, sprite, scene, newEdge, sprite.getX(), sprite.getY(), toAngle, toXMax, toYMax, CircleHelper.isOutOfBoundsX(sprite.getX(), circle), false, spawnStage);
				}
			}

			@Override
			public void reset() {
			}

		});
	}

	/**
	 * A point is free when it lies more than radius + 200 from every visible dot's centre, with
	 * squared distances compared to skip a square root. With radius 40, a dot at (500, 500) blocks
	 * (700, 600), about 224 away. Exceptions are logged and the point counts as free.
	 */
	public static boolean isFreeSpace(float x, float y) {
		try {
			for(int i = 0; i < CircleHelper.circles.size(); ++i) {
				final Dot dot = CircleHelper.circles.get(i);
				if(dot.isVisible()) {
					double distance = Math.pow(x - dot.getX(), 2) + Math.pow(y - dot.getY(), 2);
					if(distance <= Math.pow(dot.getRadius() + 200, 2)) return false;
				}
			}
		} catch (Exception ex) {
			Log.w("CircleHelper", "Error checking distance", ex);
		}
		return true;
	}

	/**
	 * Checks left, right, top and bottom in that order and returns the first wall that the
	 * top-left touches and that differs from edge, else edge unchanged. Right and bottom subtract
	 * the diameter because (x, y) is the sprite's top-left.
	 */
	private static int updateEdge(final Dot dot, int edge, float x, float y) {
		if(edge != 0 && x <= 0) {
			// left edge
			edge = 0;
		} else if(edge != 1 && x >= 1600 - dot.getDiameter()) {
			// right edge
			edge = 1;
		} else if(edge != 2 && y <= 0) {
			// top edge
			edge = 2;
		} else if(edge != 3 && y >= 960 - dot.getDiameter()) {
			// bottom edge
			edge = 3;
		}
		return edge;
	}

	/**
	 * Uses the same square hit test as findCollidingCircle, with no dot excluded; the first match
	 * is deactivated, which freezes its sprite, and returned, or null if none.
	 */
	public static Dot findCircleAt(float positionX, float positionY)
	{
		for(int i = 0; i < CircleHelper.circles.size(); ++i)
		{
			final Dot circle = CircleHelper.circles.get(i);
			if(		circle.isVisible()
					&& !circle.isSpecialType()
					&& !circle.isHighlighted()
					&& circle.getX() - hitRadius < positionX
					&& circle.getX() + hitRadius > positionX
					&& circle.getY() - hitRadius < positionY
					&& circle.getY() + hitRadius > positionY)
			{
				circle.setActive(false, true);
				return circle;
			}
		}
		return null;
	}

	/**
	 * Returns the random edge 0..3 as is when forceEdge is set. Otherwise vertical gaps are scaled
	 * by 1600/960 so they compare with horizontal ones, and the single largest gap of any visible
	 * dot wins, ties going left, top, right, bottom. A dot at (400, 480) gives 400, 800, 1200,
	 * 800, so edge 1.
	 */
	private static int pickSpawnEdge(boolean forceEdge) {
		int edge = randomInRange(4, 0);
		if(forceEdge) return edge;
		float spaceMax = 0;
		for(int i = 0; i < CircleHelper.circles.size(); ++i)
		{
			final Dot circle = CircleHelper.circles.get(i);
			if(!circle.isVisible()) continue;
			float spaceLeft = circle.getX();
			float spaceUp = (float)((circle.getY()) * (1600/960.0));
			float spaceRight = 1600 - circle.getX();
			float spaceDown = (float)(((960-circle.getY())) * (1600/960.0));
			float spaceMaxTmp = Math.max(spaceLeft, Math.max(spaceUp, Math.max(spaceRight, spaceDown)));
			if(spaceMax < spaceMaxTmp) {
				if(spaceMaxTmp == spaceLeft) {
					edge = 0;
				} else if(spaceMaxTmp == spaceUp) {
					edge = 2;
				} else if(spaceMaxTmp == spaceRight) {
					edge = 1;
				} else if(spaceMaxTmp == spaceDown) {
					edge = 3;
				}
				spaceMax = spaceMaxTmp;
			}
		}
		return edge;
	}

	/**
	 * True when the top-left X touches the left or right limit.
	 */
	private static boolean isOutOfBoundsX(float fromX, Dot circle) {
		return fromX <= 0 || fromX >= 1600 - circle.getDiameter();
	}

	/**
	 * True when the top-left touches any wall, with the right and bottom limits reduced by the
	 * diameter.
	 */
	private static boolean isOutOfBounds(Sprite sprite, Dot circle) {
		return sprite.getY() <= 0 || sprite.getY() >= 960 - circle.getDiameter() || sprite.getX() <= 0 || sprite.getX() >= 1600 - circle.getDiameter();
	}

	/**
	 * From a side wall the vertical leg sideA runs to the top or bottom limit and the horizontal
	 * run is sideA times tan(angle); from top or bottom the full height yb is crossed and the run
	 * is yb / tan(angle). With diameter 80 (yb 880), leaving the left wall at y 300 downward at 45
	 * degrees gives sideA 580, toX 580, toY 880. The edge handler ends a leg at whichever wall
	 * comes first.
	 */
	private static void computeTrajectory(final Dot circle, Sprite sprite, final BaseScene scene, int fromEdge, float fromX, float fromY, int angle, boolean xMax, boolean yMax, boolean fromSideWall, boolean isSpawn, int spawnStage) {
		float xb = 1600 - circle.getDiameter();
		float yb = 960 - circle.getDiameter();

		float startX;
		float startY;
		float toX;
		float toY;
		// legs of the right triangle the circle travels along
		float sideA;
		float sideB;

		switch(fromEdge) {
		case 0: // left edge
			startX = 0;
			startY = fromY;
			sideA = yMax ? yb-fromY : fromY;
			sideB = Math.abs((float)(sideA * Math.tan(Math.toRadians(angle))));
			toX = sideB;
			toY = yMax ? yb : 0;
			break;
		case 1: // right edge
			startX = isSpawn ? 1600 : xb;
			startY = fromY;
			sideA = yMax ? yb-fromY : fromY;
			sideB = Math.abs((float)(sideA * Math.tan(Math.toRadians(angle))));
			toX = fromX - sideB;
			toY = yMax ? yb : 0;
			break;
		case 2: // top edge
			startX = fromX;
			startY = 0;
			sideA = Math.abs((float)(yb / Math.tan(Math.toRadians(angle))));
			sideB = yb;
			toX = xMax ? fromX+sideA : fromX-sideA;
			toY = yb;
			break;
		default: // bottom edge
			startX = fromX;
			startY = isSpawn ? 960 : yb;
			sideA = Math.abs((float)(yb / Math.tan(Math.toRadians(angle))));
			sideB = yb;
			toX = xMax ? fromX+sideA : fromX-sideA;
			toY = 0;
			break;
		}
		Log.i("CircleHelper", "x: " + fromX + " | y: " + fromY + " | a: " + sideA + " | b: " + sideB + " | angle: " + angle + " | tox: " + toX + " | toy " + toY + " | " + fromSideWall);

		float circleSpeed = circle.getSpeed();
		Log.i("GameScene", "CircleGeneratorSpeed: " + circleSpeed);

		// Duration is the hypotenuse over speed: a 580 by 580 leg, about 820 pixels, takes about
		// 4.1 seconds at 200.
		double distance = Math.sqrt(Math.pow(sideB, 2) + Math.pow(sideA, 2));
		float duration = (float) (distance / circleSpeed);
		Log.i("CircleHelper", "duration: " + duration);

		CircleHelper.animateCircle(circle, sprite, scene, startX, startY, toX, toY, xMax, yMax, fromEdge, angle, fromSideWall, spawnStage, duration);
	}

	/**
	 * Acts only on active dots. A dot with a link in LineRegistry gets a warning sound and its
	 * link released, skipping collision checks that step; otherwise specials are checked and any
	 * overlap with another dot ends the round. The result is always false.
	 */
	private static boolean processCircle(Dot circle, BaseScene scene) {
		if(circle.isActive()){
			SnakeLink link = LineRegistry.find(circle);
			if(link != null) {
				SoundButton.playWarnSound(scene);
				LineRegistry.release(link);
			} else {
				SpecialsHelper.checkCollision(scene, circle);
				final Dot collidingDot = CollisionHelper.findOverlappingCircle(circle, CircleHelper.circles);
				if(collidingDot != null) {
					CircleHelper.onCircleCollision(scene, circle);
				}
			}
		}
		return false;
	}
}
