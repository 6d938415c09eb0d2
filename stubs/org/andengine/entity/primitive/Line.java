// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.entity.shape.IShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

/** A segment from (x1, y1) to (x2, y2). */
public class Line extends Entity implements IShape {
    private float mX2;
    private float mY2;
    private float mLineWidth = 1;
    /**
     * This is null until setColor is called, whereas AndEngine entities start white.
     */
    private Color mColor;

    public Line(float pX1, float pY1, float pX2, float pY2, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX1, pY1);
        mX2 = pX2;
        mY2 = pY2;
    }

    public void setPosition(float pX1, float pY1, float pX2, float pY2) {
        setPosition(pX1, pY1);
        mX2 = pX2;
        mY2 = pY2;
    }

    public float getX1() {
        return mX;
    }

    public float getY1() {
        return mY;
    }

    public float getX2() {
        return mX2;
    }

    public float getY2() {
        return mY2;
    }

    public void setLineWidth(float pLineWidth) {
        mLineWidth = pLineWidth;
    }

    public Color getColor() {
        return mColor;
    }

    public void setColor(Color pColor) {
        mColor = pColor;
    }

    /** Another line by segment intersection, a sprite by the segment meeting its rectangle. */
    @Override
    public boolean collidesWith(IShape pOtherShape) {
        if (pOtherShape instanceof Line) {
            Line o = (Line) pOtherShape;
            return intersects(o.mX, o.mY, o.mX2, o.mY2);
        }
        Sprite s = (Sprite) pOtherShape;
        float left = s.getX();
        float top = s.getY();
        float right = left + s.getWidth();
        float bottom = top + s.getHeight();
        return inside(mX, mY, left, top, right, bottom) || inside(mX2, mY2, left, top, right, bottom)
                || intersects(left, top, right, top) || intersects(right, top, right, bottom)
                || intersects(right, bottom, left, bottom) || intersects(left, bottom, left, top);
    }

    private static boolean inside(float x, float y, float left, float top, float right, float bottom) {
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    private boolean intersects(float x3, float y3, float x4, float y4) {
        int d1 = side(x3, y3, x4, y4, mX, mY);
        int d2 = side(x3, y3, x4, y4, mX2, mY2);
        int d3 = side(mX, mY, mX2, mY2, x3, y3);
        int d4 = side(mX, mY, mX2, mY2, x4, y4);
        if (d1 * d2 < 0 && d3 * d4 < 0) {
            return true;
        }
        return (d1 == 0 && within(x3, y3, x4, y4, mX, mY)) || (d2 == 0 && within(x3, y3, x4, y4, mX2, mY2))
                || (d3 == 0 && within(mX, mY, mX2, mY2, x3, y3)) || (d4 == 0 && within(mX, mY, mX2, mY2, x4, y4));
    }

    /** Which side of the line through a and b the point p lies on: -1, 0 or 1. */
    private static int side(float ax, float ay, float bx, float by, float px, float py) {
        return (int) Math.signum((bx - ax) * (py - ay) - (by - ay) * (px - ax));
    }

    /** Whether p, known to be on the line through a and b, lies within the segment's box. */
    private static boolean within(float ax, float ay, float bx, float by, float px, float py) {
        return px >= Math.min(ax, bx) && px <= Math.max(ax, bx) && py >= Math.min(ay, by) && py <= Math.max(ay, by);
    }
}
