// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.font;

import android.graphics.Typeface;

/** A typeface at a size; nothing is drawn, so loading uploads nothing. */
public class Font {
    private final Typeface mTypeface;
    private final float mSize;

    Font(Typeface pTypeface, float pSize) {
        mTypeface = pTypeface;
        mSize = pSize;
    }

    /**
     * This returns the size, whereas AndEngine measures the typeface's line height.
     */
    public float getLineHeight() {
        return mSize;
    }

    public void load() {
    }
}
