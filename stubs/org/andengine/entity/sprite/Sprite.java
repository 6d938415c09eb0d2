// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.shape.IShape;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A rectangle at (x, y), its top-left corner, showing a texture region. */
public class Sprite extends Entity implements IShape {
    private float mWidth;
    private float mHeight;
    private TextureRegion mTextureRegion;

    public Sprite(float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion,
                  VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mWidth = pWidth;
        mHeight = pHeight;
        mTextureRegion = pTextureRegion;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setSize(float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public TextureRegion getTextureRegion() {
        return mTextureRegion;
    }

    public void setTextureRegion(TextureRegion pTextureRegion, float pWidth, float pHeight) {
        mTextureRegion = pTextureRegion;
        setSize(pWidth, pHeight);
    }

    /** Rectangles collide when they overlap or touch; a line when it meets the rectangle. */
    @Override
    public boolean collidesWith(IShape pOtherShape) {
        if (pOtherShape instanceof Line) {
            return pOtherShape.collidesWith(this);
        }
        // This compares local, unrotated rectangles, whereas AndEngine maps both shapes to scene
        // space, so rotation, scale and parents count there.
        Sprite other = (Sprite) pOtherShape;
        return mX <= other.mX + other.mWidth && other.mX <= mX + mWidth
                && mY <= other.mY + other.mHeight && other.mY <= mY + mHeight;
    }
}
