// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Position (top-left), children, update handlers and modifiers. Lists may change while an update
 * runs: each update walks a copy and skips what was removed meanwhile.
 */
public class Entity implements IEntity {
    protected float mX;
    protected float mY;
    private float mRotation;
    private IEntity mParent;
    private final List<IEntity> mChildren = new ArrayList<IEntity>();
    private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();
    private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();

    public Entity() {
    }

    public Entity(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getX() {
        return mX;
    }

    @Override
    public float getY() {
        return mY;
    }

    @Override
    public void setPosition(float pX, float pY) {
        mX = pX;
        mY = pY;
    }

    @Override
    public float getRotation() {
        return mRotation;
    }

    @Override
    public void setRotation(float pRotation) {
        mRotation = pRotation;
    }

    public IEntity getParent() {
        return mParent;
    }

    @Override
    public void attachChild(IEntity pEntity) {
        // Attaching an entity that already has a parent is not checked here, whereas AndEngine
        // throws IllegalStateException.
        if (pEntity instanceof Entity) {
            ((Entity) pEntity).mParent = this;
        }
        mChildren.add(pEntity);
    }

    @Override
    public boolean detachChild(IEntity pEntity) {
        if (pEntity == null || !mChildren.remove(pEntity)) {
            return false;
        }
        if (pEntity instanceof Entity) {
            ((Entity) pEntity).mParent = null;
        }
        return true;
    }

    public void detachChildren() {
        for (IEntity child : new ArrayList<IEntity>(mChildren)) {
            detachChild(child);
        }
    }

    public int getChildCount() {
        return mChildren.size();
    }

    public IEntity getChildByIndex(int pIndex) {
        return mChildren.get(pIndex);
    }

    public void registerEntityModifier(IEntityModifier pModifier) {
        mEntityModifiers.add(pModifier);
    }

    public boolean unregisterEntityModifier(IEntityModifier pModifier) {
        return mEntityModifiers.remove(pModifier);
    }

    public void clearEntityModifiers() {
        mEntityModifiers.clear();
    }

    public void registerUpdateHandler(IUpdateHandler pHandler) {
        mUpdateHandlers.add(pHandler);
    }

    public boolean unregisterUpdateHandler(IUpdateHandler pHandler) {
        return mUpdateHandlers.remove(pHandler);
    }

    public void clearUpdateHandlers() {
        mUpdateHandlers.clear();
    }

    @Override
    public final void onUpdate(float pSecondsElapsed) {
        // This always updates, whereas AndEngine skips the update when the entity's ignore-update
        // flag is set.
        onManagedUpdate(pSecondsElapsed);
    }

    /** Modifiers first (finished ones are removed), then update handlers, then the children. */
    protected void onManagedUpdate(float pSecondsElapsed) {
        for (IEntityModifier modifier : new ArrayList<IEntityModifier>(mEntityModifiers)) {
            if (mEntityModifiers.contains(modifier)) {
                modifier.onUpdate(pSecondsElapsed, this);
                if (modifier.isFinished()) {
                    mEntityModifiers.remove(modifier);
                }
            }
        }
        for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(mUpdateHandlers)) {
            if (mUpdateHandlers.contains(handler)) {
                handler.onUpdate(pSecondsElapsed);
            }
        }
        for (IEntity child : new ArrayList<IEntity>(mChildren)) {
            if (mChildren.contains(child)) {
                child.onUpdate(pSecondsElapsed);
            }
        }
    }
}
