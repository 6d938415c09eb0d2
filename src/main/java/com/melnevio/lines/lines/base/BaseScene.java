/*
 * Gives each concrete scene handles that are copied once at construction. It also declares the
 * hooks that GameActivity and SceneManager call: initialize on populate, handleBack on the back
 * key, pause when the activity pauses, and getSceneType.
 */
package com.melnevio.lines.lines.base;

import android.content.Context;

import com.melnevio.lines.lines.ac.GameActivity;
import com.melnevio.lines.lines.manager.ResourcesManager;
import com.melnevio.lines.lines.scene.SceneManager.SceneType;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Base of every scene: takes the engine, activity, camera and buffer manager from the
 * ResourcesManager, so ResourcesManager.init must have run first.
 */
public abstract class BaseScene extends Scene {

    protected ResourcesManager resourcesManager;
    protected Context context;
    protected GameActivity activity;
    protected Engine engine;
    protected Camera camera;
    protected VertexBufferObjectManager vertexBufferObjectManager;
    /**
     * Stores sceneNumber exactly as passed. Nothing in this class checks it or reads it.
     */
    protected int sceneId;

    /**
     * The context argument is stored apart from resourcesManager.activity, so the two may differ.
     * The other references are copied at construction, so if ResourcesManager later replaces one
     * of its fields, this scene keeps the old reference.
     */
    public BaseScene(Context context, int sceneNumber) {
        this.resourcesManager = ResourcesManager.getInstance();
        this.context = context;
        this.activity = resourcesManager.activity;
        this.engine = resourcesManager.engine;
        this.camera = resourcesManager.camera;
        this.vertexBufferObjectManager = resourcesManager.getVertexBufferObjectManager();
        this.sceneId = sceneNumber;
    }

    public Context getContext() {
        return context;
    }

    public GameActivity getActivity() {
        return activity;
    }

    public Engine getEngine() {
        return engine;
    }

    public Camera getCamera() {
        return camera;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    public ResourcesManager getResourcesManager() {
        return resourcesManager;
    }

    /**
     * GameActivity.onPopulateScene calls this after the scene is created, not the constructor, so
     * subclasses can build their children here with every field above already set.
     */
    public abstract void initialize();

    /**
     * GameActivity ignores this result and consumes the back key anyway.
     */
    public abstract boolean handleBack();

    public abstract SceneType getSceneType();

    public abstract void pause();
}
