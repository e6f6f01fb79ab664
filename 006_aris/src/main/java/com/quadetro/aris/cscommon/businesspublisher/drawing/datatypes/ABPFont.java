/*
 * Serializable copy of an AGraphicsFont's attributes, so font settings can be stored or sent
 * without the graphics object itself. toAGraphicsFont rebuilds a graphics font from the stored
 * values.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes;

import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.io.Serializable;

public class ABPFont implements Serializable, IDisposable {

    private final int m_iGraphicsFontHeight;
    private final int m_iGraphicsFontEscapement;
    private final int m_iGraphicsFontWeight;
    private final boolean m_bGraphicsFontItalic;
    private final boolean m_bGraphicsFontUnderlineprivate;
    private final boolean m_bGraphicsFontStrikeOutprivate;
    private final byte m_btGraphicsFontPitchAndFamily;
    private final int m_iGraphicsFontCharSet;
    private String m_sGraphicsFontName;
    private Color m_GraphicsFontcolor;
            
    /**
     * Reads every attribute from the given font, so a null font fails on the first getter call.
     * The values are passed in the private constructor's order: italic, strike-out, underline,
     * then pitch and family, colour, charset, escapement, height, weight and name.
     */
    public ABPFont(AGraphicsFont fontInfo) {
        this(fontInfo.isItalic(), fontInfo.isStrikeOut(), fontInfo.isUnderline(), 
                fontInfo.getPitchandfamily(), fontInfo.getColor(), fontInfo.getCharSet(), fontInfo.getEscapement(),
                fontInfo.getHeight(), fontInfo.getWeight(), fontInfo.getFontname() );                        
    }
    
    private ABPFont(boolean m_bGraphicsFontItalic,
            boolean m_bGraphicsFontStrikeOutprivate,
            boolean m_bGraphicsFontUnderlineprivate,
            byte m_btGraphicsFontPitchAndFamily,
            Color m_GraphicsFontcolor,
            int m_iGraphicsFontCharSet,
            int m_iGraphicsFontEscapement,
            int m_iGraphicsFontHeight,
            int m_iGraphicsFontWeight,
            String m_sGraphicsFontName) {

        this.m_bGraphicsFontItalic = m_bGraphicsFontItalic;
        this.m_bGraphicsFontStrikeOutprivate = m_bGraphicsFontStrikeOutprivate;
        this.m_bGraphicsFontUnderlineprivate = m_bGraphicsFontUnderlineprivate;
        this.m_btGraphicsFontPitchAndFamily = m_btGraphicsFontPitchAndFamily;
        this.m_GraphicsFontcolor = m_GraphicsFontcolor;
        this.m_iGraphicsFontCharSet = m_iGraphicsFontCharSet;
        this.m_iGraphicsFontEscapement = m_iGraphicsFontEscapement;
        this.m_iGraphicsFontHeight = m_iGraphicsFontHeight;
        this.m_iGraphicsFontWeight = m_iGraphicsFontWeight;
        this.m_sGraphicsFontName = m_sGraphicsFontName;
    }
        
    /**
     * Arguments follow AGraphicsFont's constructor order, which puts height, escapement and weight
     * first and underline before strike-out, unlike the private constructor above. Swapping any of
     * the like-typed int or boolean arguments would still compile but would change the font.
     */
    public AGraphicsFont toAGraphicsFont() {
        return new AGraphicsFont(m_iGraphicsFontHeight, m_iGraphicsFontEscapement, m_iGraphicsFontWeight, 
                m_bGraphicsFontItalic, m_bGraphicsFontUnderlineprivate, m_bGraphicsFontStrikeOutprivate, 
                m_btGraphicsFontPitchAndFamily, m_iGraphicsFontCharSet, m_sGraphicsFontName, m_GraphicsFontcolor);
    }

    /**
     * Clears only the name and colour, the two non-final fields. Calling toAGraphicsFont
     * afterwards builds a font with a null name and colour.
     */
    public void dispose() {
        this.m_sGraphicsFontName = null;
        this.m_GraphicsFontcolor = null;
    }

}
