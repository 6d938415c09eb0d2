// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
    private final float mWidth;
    private final float mHeight;
    private HUD mHUD;

    /**
     * The position is dropped; AndEngine's camera keeps it and reports it through getXMin and
     * getYMin.
     */
    public Camera(float pX, float pY, float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public float getWidth() {
        return mWidth;
    }

    public float getHeight() {
        return mHeight;
    }

    public HUD getHUD() {
        return mHUD;
    }

    public void setHUD(HUD pHUD) {
        mHUD = pHUD;
    }

    public void onUpdate(float pSecondsElapsed) {
        if (mHUD != null) {
            mHUD.onUpdate(pSecondsElapsed);
        }
    }
}
