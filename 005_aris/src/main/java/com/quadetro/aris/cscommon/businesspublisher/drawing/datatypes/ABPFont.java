package com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes;

import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.io.Serializable;

/**
 * This class basicly only wraps an AGraphicsFont to transfer its data to the client.
 */
public final class ABPFont implements Serializable {

    // Height of the font
    private final int m_iGraphicsFontHeight;
    // Escapement of the font
    private final int m_iGraphicsFontEscapement;
    // Weight of the font
    private final int m_iGraphicsFontWeight;
    // Is Italic set?
    private final boolean m_bGraphicsFontItalic;
    // Is Underline set?
    private final boolean m_bGraphicsFontUnderlineprivate;
    // Is Strikeout set?
    private final boolean m_bGraphicsFontStrikeOutprivate;
    // Pitch and family
    private final byte m_btGraphicsFontPitchAndFamily;
    // Character set
    private final int m_iGraphicsFontCharSet;
    // Font name
    private final String m_sGraphicsFontName;
    // Colour of the text
    private final Color m_GraphicsFontcolor;

    /**
     * Construct a class that stores the parameters of a graphics font
     *
     * @param g an object of type AGraphicsFont
     */
    public ABPFont(AGraphicsFont g) {
        // g must not be null, since its getters are called directly. The private constructor takes
        // italic, strikeout and underline in that order, so the getters are passed in that same
        // order.
        this(g.isItalic(), g.isStrikeOut(), g.isUnderline(), g.getPitchandfamily(), g.getColor(), g.getCharSet(),
             g.getEscapement(), g.getHeight(), g.getWeight(), g.getFontname());
    }

    /**
     * Construct a class that stores the parameters of a graphics font
     *
     * @param   italic          Is Italic set?
     * @param   strike          Is Strikeout set?
     * @param   underline       Is Underline set?
     * @param   pitchAndFamily  Pitch and family
     * @param   fontcolor       Colour of the text
     * @param   character       Character set
     * @param   escape          Escapement of the font
     * @param   height          Height of the font
     * @param   weight          Weight of the font
     * @param   fontName        Font name
     */
    private ABPFont(boolean italic, boolean strike, boolean underline,
                    byte pitchAndFamily, Color fontcolor, int character, int escape, int height, int weight,
                    String fontName) {
        super();
        m_bGraphicsFontItalic           = italic;
        m_bGraphicsFontStrikeOutprivate = strike;
        m_bGraphicsFontUnderlineprivate = underline;
        m_btGraphicsFontPitchAndFamily  = pitchAndFamily;
        m_GraphicsFontcolor             = fontcolor;
        m_iGraphicsFontCharSet          = character;
        m_iGraphicsFontEscapement       = escape;
        m_iGraphicsFontHeight           = height;
        m_iGraphicsFontWeight           = weight;
        m_sGraphicsFontName             = fontName;
    }

    /**
     * Create an AGraphicsFont from the parameters contained in this class.
     *
     * @return the created AGraphicsFont
     */
    public final AGraphicsFont toAGraphicsFont() {
        // AGraphicsFont takes its arguments in a different order from the private constructor:
        // height, escapement, weight, then italic, underline, strikeout. Adjacent ints or booleans
        // can be swapped without a compile error, so check each position against that signature.
        return new AGraphicsFont(m_iGraphicsFontHeight, m_iGraphicsFontEscapement, m_iGraphicsFontWeight,
                                 m_bGraphicsFontItalic, m_bGraphicsFontUnderlineprivate,
                                 m_bGraphicsFontStrikeOutprivate, m_btGraphicsFontPitchAndFamily,
                                 m_iGraphicsFontCharSet, m_sGraphicsFontName, m_GraphicsFontcolor);
    }
}
//EOF
