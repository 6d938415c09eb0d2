// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

/** Keeps the textures that were loaded. */
public class TextureManager {
    private final List<ITexture> mTexturesLoaded = new ArrayList<ITexture>();

    public void loadTexture(ITexture pTexture) {
        mTexturesLoaded.add(pTexture);
    }

    public List<ITexture> getTexturesLoaded() {
        return mTexturesLoaded;
    }
}
