// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.shape;

public interface IShape {
    boolean collidesWith(IShape pOtherShape);
}
