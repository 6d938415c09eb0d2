// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.audio.music;

/** A sound read from an asset. play() makes no sound; it counts the plays. */
public class Music {
    private final String mAssetPath;
    private int mPlayCount;

    Music(String pAssetPath) {
        mAssetPath = pAssetPath;
    }

    public String getAssetPath() {
        return mAssetPath;
    }

    public void play() {
        mPlayCount++;
    }

    public int getPlayCount() {
        return mPlayCount;
    }
}
