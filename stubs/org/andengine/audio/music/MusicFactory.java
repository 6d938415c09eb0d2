// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class MusicFactory {
    private static String sAssetBasePath = "";

    public static void setAssetBasePath(String pAssetBasePath) {
        sAssetBasePath = pAssetBasePath;
    }

    /** Reads the asset under the base path; a missing one throws IOException. */
    public static Music createMusicFromAsset(MusicManager pMusicManager, Context pContext, String pAssetPath)
            throws IOException {
        String path = sAssetBasePath + pAssetPath;
        try (InputStream in = pContext.getAssets().open(path)) {
            byte[] buffer = new byte[4096];
            while (in.read(buffer) != -1) {
                // reads the whole file, as a player would
            }
        }
        // The manager is not told of the new music, unlike AndEngine, which adds it to the
        // MusicManager.
        return new Music();
    }
}
