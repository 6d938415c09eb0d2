// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;

import java.util.ArrayList;
import java.util.List;

/** Collects regions; build lets the builder place them in the atlas. */
public class BuildableBitmapTextureAtlas extends BitmapTextureAtlas {
    private final List<TextureRegion> mRegions = new ArrayList<TextureRegion>();

    public BuildableBitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight, TextureOptions pTextureOptions) {
        super(pTextureManager, pWidth, pHeight, pTextureOptions);
    }

    void addRegion(TextureRegion pRegion) {
        mRegions.add(pRegion);
    }

    /**
     * The regions stay in the list after a build, so a second build places them again; AndEngine
     * clears its pending sources once built.
     */
    public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> pBuilder)
            throws TextureAtlasBuilderException {
        pBuilder.build(getWidth(), getHeight(), mRegions);
        return this;
    }
}
