// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.util;

public enum HorizontalAlign {
    LEFT, CENTER, RIGHT
}
