// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {

    /**
     * The alignment is ignored.
     */
    public TextOptions(HorizontalAlign pHorizontalAlign) {
    }
}
