// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.util.modifier;

/** Runs for a fixed duration, then calls onModifierFinished once. */
public abstract class BaseDurationModifier<T> implements IModifier<T> {
    protected float mDuration;
    private float mSecondsElapsed;
    private boolean mFinished;

    protected BaseDurationModifier(float pDuration) {
        mDuration = pDuration;
    }

    @Override
    public final float onUpdate(float pSecondsElapsed, T pItem) {
        if (mFinished) {
            return 0;
        }
        float used = Math.min(mDuration - mSecondsElapsed, pSecondsElapsed);
        mSecondsElapsed += used;
        onManagedUpdate(pItem);
        if (mSecondsElapsed >= mDuration) {
            mFinished = true;
            onModifierFinished(pItem);
        }
        return used;
    }

    /** Applies the state for the seconds elapsed so far. */
    protected abstract void onManagedUpdate(T pItem);

    /**
     * An empty hook in this stub, unlike AndEngine, which also notifies registered modifier
     * listeners.
     */
    protected void onModifierFinished(T pItem) {
    }

    @Override
    public boolean isFinished() {
        return mFinished;
    }

    @Override
    public void reset() {
        mSecondsElapsed = 0;
        mFinished = false;
    }

    protected float getPercentageDone() {
        return mDuration <= 0 ? 1 : mSecondsElapsed / mDuration;
    }
}
