// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.util.Log;

import org.andengine.opengl.texture.region.TextureRegion;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Makes regions of the real size of PNG assets under the base path. */
public class BitmapTextureAtlasTextureRegionFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** A missing or unreadable file is logged and gives an empty region. */
    public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
        int width = 0;
        int height = 0;
        String path = sAssetBasePath + pAssetPath;
        try (InputStream in = pContext.getAssets().open(path)) {
            // A PNG's width and height stand at bytes 16 and 20 of its IHDR chunk.
            DataInputStream data = new DataInputStream(in);
            // Only a PNG header is read here, whereas AndEngine measures any format that
            // BitmapFactory decodes.
            data.skipBytes(16);
            width = data.readInt();
            height = data.readInt();
        } catch (IOException e) {
            Log.e("AndEngine", "Failed loading Bitmap in AssetBitmapTextureAtlasSource. AssetPath: " + path, e);
        }
        TextureRegion region = new TextureRegion(pAtlas, 0, 0, width, height);
        pAtlas.addRegion(region);
        return region;
    }
}
