/*
 * Detached copy of an object occurrence's drawing state: background brush, bounds, shading, symbol
 * number and default-colour flag. The brush is stored in ABPBrush form and converted back to an
 * AGraphicsBrush each time it is read. The object definition is taken from the inherited
 * connectable definition, cast to IArisObjDef.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.umlarisobjects;

import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.arisobjects.IArisObjDef;
import com.quadetro.aris.common.arisobjects.IArisObjOcc;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

import java.awt.Rectangle;

public class ABPArisObjOcc extends ABPArisConnectableOcc implements IArisObjOcc {
    private ABPBrush m_bpBrush;
    private Rectangle m_bounds;
    private boolean m_isShaded;
    private int m_symbol;
    private boolean m_hasDefaultColor;

    @Override
    protected void init(IArisItem arisObject, ABPArisItemFactory factory) {
        super.init(arisObject, factory);
        IArisObjOcc occ = (IArisObjOcc) arisObject;
        // Goes through the setter so the source brush gets the same ABPBrush conversion as any
        // later change.
        setBackgroundBrush(occ.getBackgroundBrush());
        // The Rectangle is stored as returned and not copied, so later changes to that object show
        // up here.
        m_bounds = occ.getBoundingRect();
        m_isShaded = occ.isShaded();
        m_symbol = occ.getSymbolNum();
        m_hasDefaultColor = occ.hasDefaultColor();
    }

    public AGraphicsBrush getBackgroundBrush() {
        // Converts the stored ABPBrush back on each call rather than keeping the original
        // AGraphicsBrush.
        return ABPBrush.toGraphicsBrush(m_bpBrush);
    }

    public void setBackgroundBrush(AGraphicsBrush brush) {
        m_bpBrush = ABPBrush.toBrush(brush);
    }

    public Rectangle getBoundingRect() {
        return m_bounds;
    }

    public IArisObjDef getIArisObjDef() {
        // The cast throws ClassCastException if the inherited connectable definition is not an
        // IArisObjDef.
        return (IArisObjDef) getIArisConnectableDef();
    }

    public int getSymbolNum() {
        return m_symbol;
    }

    public boolean hasDefaultColor() {
        return m_hasDefaultColor;
    }

    public boolean isShaded() {
        return m_isShaded;
    }

    public void setBoundingRect(Rectangle bounds) {
        m_bounds = bounds;
    }

    public void setShaded(boolean shaded) {
        m_isShaded = shaded;
    }

    public void setSymbolNum(int symbol) {
        m_symbol = symbol;
    }
}
