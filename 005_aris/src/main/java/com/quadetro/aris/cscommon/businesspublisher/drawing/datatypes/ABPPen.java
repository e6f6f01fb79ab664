/*
 * Converts pen settings between AGraphicsPen and this serializable holder of style, width and
 * colour for transfer to the client. toPen reads the three values, toGraphicsPen rebuilds a pen
 * with the AGraphicsPen constructor, and null maps to null.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes;

import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.io.Serializable;

/**
 * This class basicly only wraps an AGraphicsPen to transfer its data to the client.
 */
public final class ABPPen implements Serializable {
    private final int   m_style;
    private final int   m_width;
    private final Color m_color;

    /**
     * Colour comes first here, while AGraphicsPen takes style, width, colour.
     */
    public ABPPen(Color color, int penStyle, int penWidth) {
        super();
        this.m_color  = color;
        this.m_style  = penStyle;
        this.m_width  = penWidth;
    }
    
    public static AGraphicsPen toGraphicsPen(final ABPPen abpPen) {
        return abpPen == null ? null :
            new AGraphicsPen(abpPen.m_style, abpPen.m_width, abpPen.m_color);
    }
    
    public static ABPPen toPen(final AGraphicsPen g) {
        return g == null ? null : new ABPPen(g.getColor(), g.getStyle(), g.getWidth());
    }
}
//EOF
