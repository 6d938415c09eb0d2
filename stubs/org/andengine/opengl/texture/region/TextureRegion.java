// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** A rectangle of a texture; the atlas builder sets where it lies. */
public class TextureRegion {
    private float mTextureX;
    private float mTextureY;
    private final float mWidth;
    private final float mHeight;

    /**
     * The texture is not kept, whereas AndEngine's region holds it for getTexture.
     */
    public TextureRegion(ITexture pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
        mTextureX = pTextureX;
        mTextureY = pTextureY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public void setTexturePosition(float pTextureX, float pTextureY) {
        mTextureX = pTextureX;
        mTextureY = pTextureY;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }
}
