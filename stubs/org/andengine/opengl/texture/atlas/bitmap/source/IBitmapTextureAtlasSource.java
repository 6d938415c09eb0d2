// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.texture.atlas.bitmap.source;

/** An image that an atlas packs. */
public interface IBitmapTextureAtlasSource {
}
