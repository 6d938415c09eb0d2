// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions BILINEAR = new TextureOptions(false);
    public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions(true);


    /**
     * Nothing is kept, not even the premultiply flag.
     */
    private TextureOptions(boolean pPreMultiplyAlpha) {
    }
}
