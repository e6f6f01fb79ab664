/*
 * Converts brush settings between the graphics framework's AGraphicsBrush and this serializable
 * holder of brush type and two colours, so they can be sent to the client. toBrush reads the three
 * values, toGraphicsBrush rebuilds a brush through AGraphicsBrush.createBrush, and both return
 * null for null input.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.publicinterface.ABrushType;

import java.awt.Color;
import java.io.Serializable;

/**
 * This class basicly only wraps an AGraphicsBrush to transfer its data to the client.
 */
public final class ABPBrush implements Serializable {
    private final ABrushType m_brushType;
    private final Color m_color;
    private final Color m_color2;

    /**
     * Arguments come in the order colour, type, second colour, while createBrush takes type,
     * colour, second colour.
     */
    public ABPBrush(Color color, ABrushType brushType, Color color2) {
        super();
        this.m_color      = color;
        this.m_brushType  = brushType;
        this.m_color2     = color2;
    }

    public static AGraphicsBrush toGraphicsBrush(final ABPBrush abpBrush) {
        return abpBrush == null ?  null : AGraphicsBrush.createBrush(abpBrush.m_brushType, abpBrush.m_color, abpBrush.m_color2);
    }

    public static ABPBrush toBrush(final AGraphicsBrush b) {
        return b == null ? null : new ABPBrush(b.getColor(), b.getBrushType(), b.getColor2());
    }
}
//EOF
