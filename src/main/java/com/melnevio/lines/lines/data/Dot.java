/*
 * Holds the state of one game dot: its center, radius and type, the Sprite drawn for it, the
 * MoveModifier moving that sprite, and flags that Snake reads and sets. x and y are centers, while
 * the sprite position and lastX/lastY are top-left corners; Snake converts between them by adding
 * or subtracting the radius. A type other than 1 counts as special, and setActive leaves such a
 * dot's texture alone.
 */
package com.melnevio.lines.lines.data;

import com.melnevio.lines.lines.manager.ResourcesManager;

import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.sprite.Sprite;

public class Dot {
    /**
     * Center coordinates; Snake rewrites them from the sprite's top-left plus the radius on every
     * movement step.
     */
    private float x;
    private float y;
    /**
     * Sprite top-left that Snake saves before each move.
     */
    private float lastX;
    private float lastY;
    private int edge;
    private Sprite sprite;
    private int radius;
    private boolean active;
    private boolean highlighted;
    private float speed;
    private MoveModifier moveModifier;
    /**
     * Starts true; Snake sets it false once the sprite is detached, and Snake's collision and
     * clean-up searches skip such dots.
     */
    private boolean visible = true;
    private boolean special;
    /**
     * Top-left as passed to a constructor, before the radius offset is added.
     */
    private float startX, startY;
    private int type;
    private boolean xMax;
    private boolean fromSideWall;
    private int angle;
    private boolean yMax;
    /**
     * Snake sets this when the removal shrink starts; no shown code clears it.
     */
    private boolean shrinking;


    /**
     * x and y are the top-left corner, so the stored center adds the radius: x = 100 with radius
     * 20 gives 120.
     */
    public Dot(float x, float y, int type, int radius) {
        this.radius = radius;
        this.x = radius + x;
        this.y = radius + y;

        startX = x;
        startY = y;
        this.highlighted = false;
        this.active = true;
        this.speed = 0f;
        this.type = type;
    }

    /**
     * Fixed radius 28 and type 1, so dots built this way are circles, not specials.
     */
    public Dot(float x, float y, boolean highlighted, float speed) {
        radius = 28;
        this.x = x + 28;
        this.y = y + 28;

        startX = x;
        startY = y;
        this.highlighted = highlighted;
        this.active = true;
        this.speed = speed;
        this.type = 1;
    }


    /**
     * special is separate from type, so a dot made here is never isSpecialType but can still be
     * isSpecial.
     */
    public Dot(float x, float y, boolean highlighted, float speed, boolean isSpecial) {
        this(x, y, highlighted, speed);
        this.special = isSpecial;
    }

    public Sprite getSprite() {
        return sprite;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setEdge(int edge) {
        this.edge = edge;
    }

    public void setMoveModifier(MoveModifier moveModifier) {
        this.moveModifier = moveModifier;
    }

    public void setSprite(Sprite sprite) {
        this.sprite = sprite;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    /**
     * Needs a sprite when swapTexture is set and the type is 1. true selects circleNormalRegion
     * and false selects circleActiveRegion, each sized to the diameter (56 for radius 28).
     */
    public void setActive(boolean isActive, boolean swapTexture) {
        this.active = isActive;
        if (!isSpecialType() && swapTexture) {
            if (isActive) {
                getSprite().setTextureRegion(ResourcesManager.getInstance().circleNormalRegion, getDiameter(), getDiameter());
            } else {
                getSprite().setTextureRegion(ResourcesManager.getInstance().circleActiveRegion, getDiameter(), getDiameter());
            }
        }
    }

    public float getX() {
        return x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setXMax(boolean xMax) {
        this.xMax = xMax;
    }

    public float getY() {
        return y;
    }

    public void setLastY(float lastY) {
        this.lastY = lastY;
    }

    public void setYMax(boolean yMax) {
        this.yMax = yMax;
    }

    public void setLastX(float lastX) {
        this.lastX = lastX;
    }

    public void setVisible(boolean isVisible) {
        this.visible = isVisible;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public MoveModifier getMoveModifier() {
        return moveModifier;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setFromSideWall(boolean fromSideWall) {
        this.fromSideWall = fromSideWall;
    }

    public float getLastY() {
        return lastY;
    }

    public void setSpecial(boolean isSpecial) {
        this.special = isSpecial;
    }

    public float getLastX() {
        return lastX;
    }

    public void setShrinking(boolean isShrinking) {
        this.shrinking = isShrinking;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isXMax() {
        return xMax;
    }

    public boolean isYMax() {
        return yMax;
    }

    public float getSpeed() {
        return speed;
    }

    public int getType() {
        return type;
    }

    /**
     * Any type other than 1 is a special.
     */
    public boolean isSpecialType() {
        return type != 1;
    }

    public int getRadius() {
        return radius;
    }

    /**
     * Integer result, so radius 28 gives 56; Snake's shrink step recenters the sprite against this
     * value.
     */
    public int getDiameter() {
        return radius * 2;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getAngle() {
        return angle;
    }

    public boolean isFromSideWall() {
        return fromSideWall;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isShrinking() {
        return shrinking;
    }
}
