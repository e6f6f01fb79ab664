/*
 * Serializable snapshot of a brush (type plus two colours) that converts to and from the graphics
 * library's AGraphicsBrush. Both static converters pass null through, so a missing brush stays
 * missing in either direction.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes;

import com.quadetro.aris.common.basedesigner.core.IDisposable;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.io.Serializable;

public class ABPBrush implements Serializable, IDisposable {

    private final ABrushType m_brushType;
    private final Color m_color;
    private final Color m_color2;
    
    public ABPBrush(Color color, ABrushType brushType, Color color2) {
        this.m_color = color;
        this.m_brushType = brushType;
        this.m_color2 = color2;
    }

    public void dispose() {
        
    }
    
    /**
     * Recreates the graphics brush through its factory from the stored type and both colours.
     */
    public static AGraphicsBrush toGraphicsBrush(ABPBrush brush) {
        return (brush == null) ? 
            null : 
            AGraphicsBrush.createBrush(brush.m_brushType, brush.m_color, brush.m_color2);
    }

    public static ABPBrush toBrush(AGraphicsBrush aGraphicsBrush) {
        return (aGraphicsBrush == null) ? 
            null : 
            new ABPBrush(aGraphicsBrush.getColor(), aGraphicsBrush.getBrushType(), aGraphicsBrush.getColor2());
    }
    
    
}
