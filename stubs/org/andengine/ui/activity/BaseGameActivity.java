// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Creates the engine, then calls onCreateResources, onCreateScene and onPopulateScene in turn. The
 * content view is a plain view whose touches reach the scene in camera coordinates. The engine
 * runs while the activity is resumed.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface {
    protected Engine mEngine;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        // A plain view that draws nothing, unlike AndEngine's GL surface view.
        View view = new View(this);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View pView, MotionEvent pEvent) {
                Camera camera = mEngine.getCamera();
                float scaleX = pView.getWidth() > 0 ? camera.getWidth() / pView.getWidth() : 1;
                float scaleY = pView.getHeight() > 0 ? camera.getHeight() / pView.getHeight() : 1;
                // A cancelled gesture reaches the scene as ACTION_UP in this stub, while AndEngine
                // passes ACTION_CANCEL on.
                int action = pEvent.getActionMasked() == MotionEvent.ACTION_CANCEL
                        ? TouchEvent.ACTION_UP : pEvent.getActionMasked();
                mEngine.onTouchEvent(new TouchEvent(pEvent.getX() * scaleX, pEvent.getY() * scaleY, action));
                return true;
            }
        });
        setContentView(view);
        try {
            // These three steps run directly and in order inside onCreate, whatever the callbacks
            // do, unlike AndEngine, which waits for each callback before starting the next step.
            onCreateResources(new OnCreateResourcesCallback() {
                @Override
                public void onCreateResourcesFinished() {
                }
            });
            onCreateScene(new OnCreateSceneCallback() {
                @Override
                public void onCreateSceneFinished(Scene pScene) {
                    mEngine.setScene(pScene);
                }
            });
            onPopulateScene(mEngine.getScene(), new OnPopulateSceneCallback() {
                @Override
                public void onPopulateSceneFinished() {
                }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public MusicManager getMusicManager() {
        return mEngine.getMusicManager();
    }
}
