// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity;

public interface IEntity {
    float getX();

    float getY();

    void setPosition(float pX, float pY);

    float getRotation();

    void setRotation(float pRotation);

    void attachChild(IEntity pEntity);

    boolean detachChild(IEntity pEntity);

    void onUpdate(float pSecondsElapsed);
}
