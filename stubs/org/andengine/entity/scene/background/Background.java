// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

import java.util.ArrayList;
import java.util.List;

/** A plain colour background whose modifiers run with the scene's updates. */
public class Background {
    private Color mColor;
    private final List<IModifier<Background>> mModifiers = new ArrayList<IModifier<Background>>();

    public Background(Color pColor) {
        mColor = pColor;
    }

    public Color getColor() {
        return mColor;
    }

    public void setColor(Color pColor) {
        mColor = pColor;
    }

    public void registerBackgroundModifier(IModifier<Background> pModifier) {
        mModifiers.add(pModifier);
    }

    public void onUpdate(float pSecondsElapsed) {
        for (IModifier<Background> modifier : new ArrayList<IModifier<Background>>(mModifiers)) {
            modifier.onUpdate(pSecondsElapsed, this);
            if (modifier.isFinished()) {
                mModifiers.remove(modifier);
            }
        }
    }
}
