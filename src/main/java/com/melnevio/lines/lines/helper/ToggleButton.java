/*
 * Draws a pause/play button and holds the static toggled flag that SpecialsHelper reads to skip
 * spawning. show attaches the sprite with the icon for the current flag, onTouch flips the flag
 * through setToggled when a touch lands inside it, and hide detaches it later on the update
 * thread. The icon reads play while toggled and pause otherwise.
 */
package com.melnevio.lines.lines.helper;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;

import com.melnevio.lines.lines.base.BaseScene;
import com.melnevio.lines.lines.manager.ResourcesManager;

public class ToggleButton {

    public static boolean toggled = false;
    private static Sprite sprite = null;

    public static final void show(final BaseScene scene)
    {
        TextureRegion region;
        if (toggled)
            region = scene.getResourcesManager().playRegion;
        else
            region = scene.getResourcesManager().pauseRegion;

        // A fixed 100 by 100 sprite at 1480,840, next to the sound button at 1370.
        sprite = new Sprite(1480, 840, 100, 100, region, scene.getVertexBufferObjectManager());
        scene.attachChild(sprite);
    }

    /**
     * Returns false even on a hit, so the caller never sees the touch as handled here.
     */
    public static final boolean onTouch(TouchEvent e)
    {
        float ex = e.getX();
        float ey = e.getY();

        if (sprite != null)
        {
            if (sprite.getX() < ex && sprite.getX() + sprite.getWidth() > ex)
            {
                if (sprite.getY() < ey && sprite.getY() + sprite.getHeight() > ey)
                {
                    // Passing true flips the flag on every hit, in either direction.
                    setToggled(true);
                }
            }
        }
        return false;
    }

    /**
     * With alwaysFlip true the flag always flips; with false it only goes from off to on, e.g.
     * when already toggled it returns false and changes nothing. A flip needs a shown sprite,
     * since it swaps the icon.
     */
    public static boolean setToggled(boolean alwaysFlip)
    {
        if (alwaysFlip || !toggled)
        {
            toggled = !toggled;

            if (toggled)
            {
                sprite.setTextureRegion(ResourcesManager.getInstance().playRegion, 100, 100);
            } else
            {
                sprite.setTextureRegion(ResourcesManager.getInstance().pauseRegion, 100, 100);
            }

            return true;
        }
        return false;
    }

    public static final void hide(final BaseScene scene)
    {
        if (sprite != null)
        {
            // Detaching runs on the update thread, so the sprite stays attached until the next
            // update. A button shown again meanwhile is left alone.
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
