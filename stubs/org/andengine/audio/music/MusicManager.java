// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

/** Keeps the music that was created. */
public class MusicManager {
    private final List<Music> mMusics = new ArrayList<Music>();

    void add(Music pMusic) {
        mMusics.add(pMusic);
    }

    public List<Music> getMusics() {
        return mMusics;
    }
}
