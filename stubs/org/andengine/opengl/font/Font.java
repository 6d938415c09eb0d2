// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

/** A typeface at a size and colour, with its texture. */
public class Font {
    private final FontManager mFontManager;
    private final ITexture mTexture;
    private final Typeface mTypeface;
    private final float mSize;
    private final int mColor;

    public Font(FontManager pFontManager, ITexture pTexture, Typeface pTypeface, float pSize, int pColor) {
        mFontManager = pFontManager;
        mTexture = pTexture;
        mTypeface = pTypeface;
        mSize = pSize;
        mColor = pColor;
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public float getLineHeight() {
        return mSize;
    }

    public int getColor() {
        return mColor;
    }

    public void load() {
        mTexture.load();
        mFontManager.loadFont(this);
    }
}
