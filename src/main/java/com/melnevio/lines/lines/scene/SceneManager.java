package com.melnevio.lines.lines.scene;

import android.content.Context;

import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.manager.ResourcesManager;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

//The Scene Manager manages all the game's scenes

public class SceneManager {

    // The different types of scenes available
    public enum SceneType {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME,
        SCENE_LOADING
    }

    //Singleton variable
    private final static SceneManager instance = new SceneManager();

    //Reference to the current active scene
    private BaseScene activeScene;

    //Reference to the current active scene's type
    private SceneManager.SceneType sceneType = SceneType.SCENE_SPLASH;

    //Reference to the Engine to update and run on update thread
    private Engine engine = ResourcesManager.getInstance().engine;

    //Reference to the current created scene
    public BaseScene currentScene;

    //Fetch the Scene Manager instance
    public static SceneManager getInstance() {
        return instance;
    }

    //Creates the game scene for the given scene number
    public BaseScene createScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback, int sceneNr, Context context) {

        //Refresh the loaded resources
        ResourcesManager.getInstance().loadAll();

        // Every scene number produces a GameScene. sceneNr becomes that scene's id.
        currentScene = new GameScene(context, sceneNr);

        //Set the new scene to be active
        setActiveScene(currentScene);

        // The scene is marked active before the engine is notified, so getActiveScene already
        // returns it inside the callback.
        pOnCreateSceneCallback.onCreateSceneFinished(currentScene);

        //Return the created scene
        return currentScene;
    }

    //Changes the currently active scene to the new scene
    public void setActiveScene(BaseScene scene) {
        activeScene = scene;
        // The type comes from the scene itself, so scene must not be null.
        sceneType = scene.getSceneType();
    }

    //Fetch the active scene
    public BaseScene getActiveScene() {
        return activeScene;
    }
}
