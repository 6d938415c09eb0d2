/*
 * Follows AndEngine's startup order. Engine options create the camera, resource creation passes
 * that camera and the engine to ResourcesManager, SceneManager then creates scene 1, and the
 * populate step initializes it. Back presses and pauses go to whichever scene SceneManager reports
 * as active.
 */
package com.melnevio.lines.lines.ac;

import android.view.KeyEvent;

import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.manager.ResourcesManager;
import com.melnevio.lines.lines.scene.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * Hosts the game on a 1600x960 camera. The back key and pausing go to the active scene.
 */
public class GameActivity extends BaseGameActivity {

    private static final int CAMERA_WIDTH = 1600;
    private static final int CAMERA_HEIGHT = 960;

    private Camera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // The camera must be created here because onCreateResources reads this field.
        // RatioResolutionPolicy keeps the 1600:960 (5:3) aspect, so scenes can use fixed camera
        // coordinates on any screen size.
        camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
                new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
    }

    @Override
    public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) {
        // This must run before any BaseScene is built, since the BaseScene constructor copies its
        // fields from ResourcesManager.
        ResourcesManager.init(mEngine, this, camera, getVertexBufferObjectManager());
        pOnCreateResourcesCallback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) {
        // The engine callback is passed to createScene, so SceneManager is the one that reports
        // the new scene back to the engine.
        SceneManager.getInstance().createScene(pOnCreateSceneCallback, 1, this);
    }

    @Override
    public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) {
        ((BaseScene) pScene).initialize();
        pOnPopulateSceneCallback.onPopulateSceneFinished();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getActiveScene().handleBack();
            // The key is consumed whatever handleBack returns, so the default back action, which
            // would finish the activity, never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SceneManager.getInstance().getActiveScene().pause();
    }
}
