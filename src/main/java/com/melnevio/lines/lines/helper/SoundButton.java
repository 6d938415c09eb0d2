/*
 * Holds the global mute flag, plays the game's sound effects unless it is set, and draws an
 * on-screen mute button. show attaches a sprite at a fixed spot with the icon for the current
 * flag. onTouch flips the flag when a touch lands inside that sprite, saves it through ScoreStore
 * and swaps the icon. hide detaches the sprite later on the update thread, and playDismissSound
 * also hides it after its sound.
 */
package com.melnevio.lines.lines.helper;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.manager.ResourcesManager;

public class SoundButton {

    /**
     * Nothing in this class loads the saved value from ScoreStore; it starts as false.
     */
    public static boolean muted = false;
    private static Sprite sprite = null;

    public static void playSelectSound(BaseScene scene)
    {
        if (!muted)
            scene.getResourcesManager().successMusic.play();
    }

    public static final boolean onTouch(BaseScene scene, TouchEvent e)
    {
        float ex = e.getX();
        float ey = e.getY();

        if (sprite != null)
        {
            // Both bounds are strict: with the sprite at x 1370 and width 100, only 1370 < ex <
            // 1470 counts, so a touch exactly on an edge misses.
            if (sprite.getX() < ex && sprite.getX() + sprite.getWidth() > ex)
            {
                if (sprite.getY() < ey && sprite.getY() + sprite.getHeight() > ey)
                {
                    muted = !muted;
                    // The new flag is saved at once, so the setting survives a restart.
                    ScoreStore.setMuted(scene.getContext(), muted);
                    if (muted)
                    {
                        sprite.setTextureRegion(ResourcesManager.getInstance().soundOffRegion, 100, 100);
                    } else
                    {
                        sprite.setTextureRegion(ResourcesManager.getInstance().soundOnRegion, 100, 100);
                    }
                    // True tells the caller this touch was handled by the button.
                    return true;
                }
            }
        }
        return false;
    }

    public static void playDismissSound(BaseScene scene)
    {
        if (!muted)
            scene.getResourcesManager().gameOverMusic.play();
        // hide sits outside the mute check, so the button is removed whether or not the sound
        // played.
        hide(scene);
    }

    public static void playAlertSound(BaseScene scene)
    {
        if (!muted)
            scene.getResourcesManager().specialTickMusic.play();
    }

    public static void playWarnSound(BaseScene scene)
    {
        if (!muted)
            scene.getResourcesManager().disconnectMusic.play();
    }

    public static final void show(final BaseScene scene)
    {
        TextureRegion region;
        if (muted)
            region = scene.getResourcesManager().soundOffRegion;
        else
            region = scene.getResourcesManager().soundOnRegion;

        // Each call builds and attaches a new 100 by 100 sprite and replaces the stored reference
        // that onTouch and hide use.
        sprite = new Sprite(1370, 840, 100, 100, region, scene.getVertexBufferObjectManager());
        scene.attachChild(sprite);
    }

    public static final void hide(final BaseScene scene)
    {
        if (sprite != null)
        {
            // Detaching and nulling happen later on the update thread. Until then the old sprite
            // still receives touches. A button shown again meanwhile is left alone.
            final Sprite hidden = sprite;
            scene.getEngine().runOnUpdateThread(new Runnable() {

                @Override
                public void run()
                {
                    scene.detachChild(hidden);
                    if (sprite == hidden)
                        sprite = null;
                }
            });
        }
    }
}
