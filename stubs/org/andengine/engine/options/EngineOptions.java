// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
    private final Camera mCamera;

    /**
     * Keeps only the camera and ignores the other three arguments, which AndEngine's EngineOptions
     * stores.
     */
    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
                         IResolutionPolicy pResolutionPolicy, Camera pCamera) {
        mCamera = pCamera;
    }

    public Camera getCamera() {
        return mCamera;
    }
}
