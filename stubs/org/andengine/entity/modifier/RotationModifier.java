// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDurationModifier;

/** Turns its entity from one angle to another over the duration. */
public class RotationModifier extends BaseDurationModifier<IEntity> implements IEntityModifier {
    private final float mFromRotation;
    private final float mToRotation;

    public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
        super(pDuration);
        mFromRotation = pFromRotation;
        mToRotation = pToRotation;
    }

    @Override
    protected void onManagedUpdate(IEntity pItem) {
        pItem.setRotation(mFromRotation + (mToRotation - mFromRotation) * getPercentageDone());
    }
}
