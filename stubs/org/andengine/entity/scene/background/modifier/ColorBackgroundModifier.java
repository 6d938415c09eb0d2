// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.scene.background.modifier;

import org.andengine.entity.scene.background.Background;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.BaseDurationModifier;

/** Fades the background from one colour to another over the duration. */
public class ColorBackgroundModifier extends BaseDurationModifier<Background> {
    private final Color mFromColor;
    private final Color mToColor;

    public ColorBackgroundModifier(float pDuration, Color pFromColor, Color pToColor) {
        super(pDuration);
        mFromColor = pFromColor;
        mToColor = pToColor;
    }

    @Override
    protected void onManagedUpdate(Background pItem) {
        float done = getPercentageDone();
        pItem.setColor(new Color(
                mFromColor.getRed() + (mToColor.getRed() - mFromColor.getRed()) * done,
                mFromColor.getGreen() + (mToColor.getGreen() - mFromColor.getGreen()) * done,
                mFromColor.getBlue() + (mToColor.getBlue() - mFromColor.getBlue()) * done));
    }
}
