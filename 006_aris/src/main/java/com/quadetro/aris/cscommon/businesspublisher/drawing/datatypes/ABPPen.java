/*
 * Serializable copy of a pen's colour, style and width that converts to and from AGraphicsPen,
 * with null passed through in both directions.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes;

import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Color;
import java.io.Serializable;

public class ABPPen implements Serializable, IDisposable{

    private Color m_color;
    private int m_style;
    private int m_width;
        
    public ABPPen(Color color, int style, int width) {
        this.m_color = color;
        this.m_style = style;
        this.m_width = width;
    }

    /**
     * Only the colour is released, so a later toGraphicsPen call on this pen passes a null colour.
     */
    public void dispose() {
        this.m_color = null;
    }

    /**
     * AGraphicsPen takes style and width before colour, the reverse of this class's constructor.
     */
    public static AGraphicsPen toGraphicsPen(ABPPen pen) {
        return (pen == null) ? 
            null : 
            new AGraphicsPen(pen.m_style, pen.m_width, pen.m_color);
    }

    public static ABPPen toPen(AGraphicsPen aGraphicsPen) {
        return (aGraphicsPen == null) ? 
            null : 
            new ABPPen(aGraphicsPen.getColor(), aGraphicsPen.getStyle(), aGraphicsPen.getWidth());
    }
    
    
}
