// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.texture;

/** Nothing is drawn or played, so there is nothing to manage. */
public class TextureManager {
}
