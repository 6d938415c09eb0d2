// Stand-in for AndEngine (GLES2 branch): only the members this game calls. It renders nothing.
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** One line of text in a font; its height is the font's line height. */
public class Text extends Entity {
    private final Font mFont;
    private CharSequence mText;

    public Text(float pX, float pY, Font pFont, CharSequence pText, TextOptions pTextOptions,
                VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY);
        mFont = pFont;
        mText = pText;
    }

    public CharSequence getText() {
        return mText;
    }

    /**
     * Any length is taken here, whereas AndEngine throws OutOfCharactersException past the text's
     * capacity.
     */
    public void setText(CharSequence pText) {
        mText = pText;
    }

    public float getHeight() {
        return mFont.getLineHeight();
    }
}
