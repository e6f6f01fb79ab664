/*
 * A text token that marks an enumeration item: it reports itself as an enum token, records whether
 * it starts an item, and swaps in a fallback font when its own font cannot render the enumeration
 * character.
 */
package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

public class AEnumToken extends ATextToken {

    /**
     * True only for the token that starts an item; ALine and AStyledTextHelper treat only such
     * tokens as the drawn marker.
     */
    private final boolean m_bStart;

    AEnumToken(AGraphicsFont.AFontAttributeMap fontattr, String text, boolean bStart, AParagraphElement.AAlignmentType alignment, int depth) {
        super(fontattr, text, alignment, depth);
        m_bStart = bStart;
    }

    /**
     * Copies font, alignment and depth from the given token but takes the new text;
     * AStyledTextHelper uses this to give the marker the attributes of the item's first text
     * token.
     */
    AEnumToken(ATextToken token, String text, boolean bStart) {
        super(token, text);
        m_bStart = bStart;
    }

    public boolean isEnumToken() {
        return true;
    }

    public boolean isBeginEnum() {
        return m_bStart;
    }


    public AGraphicsFont getFont() {
        /*
                Der Aufzaehlungsstring wird dahingehend untersucht, ob das aktuelle Font
                das Aufzaehlungszeichen darstellen kann. Wenn nicht, wird als Alternative die System-Font 'Arial'
                verwendet.
      */
        String enumChar = "\u25cf";
        // Only the exact enumeration character is checked; any other marker text, such as a
        // number, keeps m_font.
        if (m_text.equals(enumChar)) {
            if (!m_font.getCanvasFont().canDisplay(enumChar.charAt(0))) {
                // A new font is built on each call, copying height, style flags and color but
                // naming the fallback family.
                AGraphicsFont validFont = new AGraphicsFont(
                        m_font.getHeight(),
                        m_font.isBold(),
                        m_font.isItalic(),
                        m_font.isUnderline(),
                        m_font.isStrikeOut(),
                        0,
                        "Arial",
                        m_font.getColor()
                );
                return validFont;
            }
        }
        return m_font;
    }
}
