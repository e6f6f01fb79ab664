package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.awt.font.TextAttribute;

/**
 * Beschreibt alle Tokens, aus denen sich ein AParagraphElement
 * zusammensetzt.
 *
 */
public abstract class AToken {

    // Schriftart (Style)
    protected final AGraphicsFont m_font;
    // Ausrichtung (Alignment)
    protected AParagraphElement.AAlignmentType m_alignment;
    // Inhalt
    protected String m_text;
    // Hintergrundfarbe
    protected Color m_BGColor;
    // Einrückungstiefe (Depth)
    protected int m_nDepth;

    /**
     * Konstruktor.
     *
     * @param fontattr Attribute für die Schriftart.
     * @param text Text, welches das Token halten soll.
     * @param alignment Alignment des Tokens.
     * @param depth Depth (Einrückung) des Tokens.
     */
    @SuppressWarnings("unchecked")
	AToken(AGraphicsFont.AFontAttributeMap fontattr, String text, AParagraphElement.AAlignmentType alignment, int depth) {
        // Style values missing from the map fall back to defaults below. Alignment, depth and text
        // are stored exactly as passed.
        m_alignment = alignment;
        m_nDepth = depth;
        m_text = text;

        Color bgcolor = null;
        // A background is set only when the map holds one. Otherwise m_BGColor stays null, meaning
        // no background color.
        if(fontattr.get(TextAttribute.BACKGROUND) != null){
            bgcolor = (Color)fontattr.get(TextAttribute.BACKGROUND);
        }
        m_BGColor = bgcolor;

        // Each flag is true only when the map holds the identical TextAttribute constant, since
        // the comparison is by reference. Any other value, or none, leaves the flag off.
        boolean bold = fontattr.get(TextAttribute.WEIGHT) == TextAttribute.WEIGHT_BOLD;
        boolean italic = fontattr.get(TextAttribute.POSTURE) == TextAttribute.POSTURE_OBLIQUE;
        boolean underline = fontattr.get(TextAttribute.UNDERLINE) == TextAttribute.UNDERLINE_ON;
        boolean strikethrough = fontattr.get(TextAttribute.STRIKETHROUGH) == TextAttribute.STRIKETHROUGH_ON;
        // A foreground value must be a Color or the cast throws. If it is absent, black (RGB 0) is
        // used.
        Color color = (Color)fontattr.get(TextAttribute.FOREGROUND);
        if(color == null){
            color = new Color(0x0);
        }

        // SIZE may be any Number and is truncated to int, so 10.5 becomes 10. If absent, the size
        // is 10.
        Object obSize = fontattr.get(TextAttribute.SIZE);
        if(obSize == null){
            obSize = new Integer(10);
        }
        int size = ((Number)obSize).intValue();

        // The FONT entry is read as a family name String and defaults to "Arial". Any other type
        // makes the cast throw.
        String font = (String)fontattr.get(TextAttribute.FONT);
        if(font == null){
            font = "Arial";
        }

        m_font = new AGraphicsFont(size, bold, italic, underline, strikethrough, 0, font, color);
    }

    /**
     * Konstruktor.
     * @param token
     * <code>Token</code> from which the fontattributes
     * are to be used for the new token.
     * @param text
     * Text, which the token is to have.
     */
    AToken(AToken token, String text) {
        // Schriftart
        m_font = new AGraphicsFont(token.getFont());
        // Font, alignment, background and depth are taken from the given token; its font is copied.
        m_text = text;
        m_alignment = token.getAlignment();
        m_BGColor = token.m_BGColor;
        m_nDepth = token.m_nDepth;
    }

    /** Liefert die Schriftart zurück. */
    public AGraphicsFont getFont() {
        return m_font;
    }

    /** Liefert die Ausrichtung des Tokens zurück. */
    public AParagraphElement.AAlignmentType getAlignment() {
        return m_alignment;
    }

    public abstract boolean isLineBreak();
}
