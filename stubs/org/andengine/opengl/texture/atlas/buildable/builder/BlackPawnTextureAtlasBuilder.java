// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.texture.atlas.buildable.builder;

import org.andengine.opengl.texture.region.TextureRegion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Packs regions, largest first, by splitting the free space into a binary tree of rectangles.
 * Each region takes its size, padding and the source spacing; the border is kept free.
 */
public class BlackPawnTextureAtlasBuilder<S, A> implements ITextureAtlasBuilder<S, A> {
    private final int mBorderSpacing;
    private final int mSourceSpacing;
    private final int mSourcePadding;

    public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
        mBorderSpacing = pBorderSpacing;
        mSourceSpacing = pSourceSpacing;
        mSourcePadding = pSourcePadding;
    }

    @Override
    public void build(int pAtlasWidth, int pAtlasHeight, List<TextureRegion> pRegions) throws TextureAtlasBuilderException {
        List<TextureRegion> sorted = new ArrayList<TextureRegion>(pRegions);
        Collections.sort(sorted, new Comparator<TextureRegion>() {
            @Override
            public int compare(TextureRegion a, TextureRegion b) {
                // Sorts by area, whereas AndEngine sorts by width, then height, so placements can
                // differ.
                return Float.compare(b.getWidth() * b.getHeight(), a.getWidth() * a.getHeight());
            }
        });
        Node root = new Node(mBorderSpacing, mBorderSpacing,
                pAtlasWidth - 2 * mBorderSpacing, pAtlasHeight - 2 * mBorderSpacing);
        for (TextureRegion region : sorted) {
            int w = (int) Math.ceil(region.getWidth()) + 2 * mSourcePadding + mSourceSpacing;
            int h = (int) Math.ceil(region.getHeight()) + 2 * mSourcePadding + mSourceSpacing;
            Node node = root.insert(w, h);
            if (node == null) {
                throw new TextureAtlasBuilderException("Could not build: a " + region.getWidth() + "x"
                        + region.getHeight() + " source does not fit the " + pAtlasWidth + "x" + pAtlasHeight + " atlas.");
            }
            region.setTexturePosition(node.x + mSourcePadding, node.y + mSourcePadding);
        }
    }

    private static class Node {
        final int x, y, width, height;
        Node first, second;
        boolean used;

        Node(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        Node insert(int w, int h) {
            if (first != null) {
                Node node = first.insert(w, h);
                return node != null ? node : second.insert(w, h);
            }
            if (used || w > width || h > height) {
                return null;
            }
            if (w == width && h == height) {
                used = true;
                return this;
            }
            // Split along the longer leftover side, then place into the first part.
            if (width - w > height - h) {
                first = new Node(x, y, w, height);
                second = new Node(x + w, y, width - w, height);
            } else {
                first = new Node(x, y, width, h);
                second = new Node(x, y + h, width, height - h);
            }
            return first.insert(w, h);
        }
    }
}
