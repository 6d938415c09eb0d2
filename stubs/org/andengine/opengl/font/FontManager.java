// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

/** Keeps the fonts that were loaded. */
public class FontManager {
    private final List<Font> mFontsLoaded = new ArrayList<Font>();

    public void loadFont(Font pFont) {
        mFontsLoaded.add(pFont);
    }

    public List<Font> getFontsLoaded() {
        return mFontsLoaded;
    }
}
