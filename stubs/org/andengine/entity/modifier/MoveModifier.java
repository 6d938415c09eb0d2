// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseDurationModifier;

/** Moves its entity linearly from (fromX, fromY) to (toX, toY) over the duration. */
public class MoveModifier extends BaseDurationModifier<IEntity> implements IEntityModifier {
    private float mFromValueA;
    private float mToValueA;
    private float mFromValueB;
    private float mToValueB;

    public MoveModifier(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
        super(pDuration);
        mFromValueA = pFromX;
        mToValueA = pToX;
        mFromValueB = pFromY;
        mToValueB = pToY;
    }

    public float getToValueA() {
        return mToValueA;
    }

    public float getToValueB() {
        return mToValueB;
    }

    public void reset(float pDuration, float pFromValueA, float pToValueA, float pFromValueB, float pToValueB) {
        mDuration = pDuration;
        mFromValueA = pFromValueA;
        mToValueA = pToValueA;
        mFromValueB = pFromValueB;
        mToValueB = pToValueB;
        reset();
    }

    @Override
    protected void onManagedUpdate(IEntity pItem) {
        float done = getPercentageDone();
        // The move is always linear, because this stub has no easing function; AndEngine's
        // MoveModifier can also take one.
        onSetValues(pItem, done, mFromValueA + (mToValueA - mFromValueA) * done,
                mFromValueB + (mToValueB - mFromValueB) * done);
    }

    protected void onSetValues(IEntity pEntity, float pPercentageDone, float pX, float pY) {
        pEntity.setPosition(pX, pY);
    }
}
