/*
 * Presents a graphics object of type number 0 to the designer as a rounded rectangle or ellipse.
 * Style data (brush, pen, roundness, shading and symbol effect) is decoded once from the object's
 * BLOB into m_data, and it is read and changed there. Position and size are read from and written
 * to the graphics object on every call. Position updates catch and log AAOMException.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOval;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.ARoundedRectangle;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

public class ADrawableOval extends ADrawableHasUnion implements IDesignerOval
{
    private final ARoundedRectangle m_data;

    public ADrawableOval(IGfxObj gfxObj, ADrawableModel drawableModel) {
        super(gfxObj, drawableModel);
        ADebug.Assert(gfxObj.getTypeNum() == 0);
        // Decoded once here, and the style getters and setters below work on this object only.
        m_data = ARoundedRectangle.fromByteArray(gfxObj.getBLOB().getBytes());
    }

    private IGfxObj getGfx() {
        return (IGfxObj) getOcc();
    }

    /**
     * Both bounding-box getters delegate to AArisObjectDrawer and differ only in the boolean flag
     * they pass.
     */
    public Rectangle getBoundingBox() {
        return AArisObjectDrawer.getBoundingBox(this, false);
    }

    @Override
    public Rectangle getFullBoundingBox() {
        return AArisObjectDrawer.getBoundingBox(this, true);
    }

    public AGraphicsBrush getBrush() {
        return AArisObjectDrawer.fixBrushBrokenByToolset(m_data.getBrush());
    }

    public AGraphicsPen getPen() {
        return AGraphicsConvertor.APen2AGraphicsPen(m_data.getPen());
    }

    public void setBrush(AGraphicsBrush gfxBrush) {
        m_data.setBrush(AGraphicsConvertor.AGraphicsBrush2ABrush(gfxBrush));
    }

    public void setPen(AGraphicsPen gfxPen) {
        m_data.setPen(AGraphicsConvertor.AGraphicsPen2APen(gfxPen));
    }

    public int getRoundness() {
        return m_data.getRoundness().getX();
    }

    public int getPositionX() {
        return getGfx().getPosition().getX();
    }

    public int getPositionY() {
        return getGfx().getPosition().getY();
    }

    public int getSizeX() {
        return getGfx().getSize().getX();
    }

    public int getSizeY() {
        return getGfx().getSize().getY();
    }

    /**
     * True only when the x component of the roundness equals 100, so a roundness of 99 gives
     * false.
     */
    public boolean isEllipse() {
        return getRoundness() == 100;
    }

    public boolean isShaded() {
        return m_data.isShaded();
    }

    public boolean hasSymbolEffect() {
        return m_data.hasSymbolEffect();
    }

    public void setSymbolEffect(boolean symbolEffect) {
        m_data.setSymbolEffect(symbolEffect);
    }

    /**
     * Position is written before size, so if setting the position throws, the size is left
     * unchanged.
     */
    public void setBoundingBox(Rectangle rect) {
        try {
            getGfx().setPosition(new APosition(rect.x, rect.y));
            getGfx().setSize(new APosition(rect.width, rect.height));
        } catch (AAOMException err) {
            ADebug.printStackTrace(err);
        }
    }

    /**
     * Offsets are relative to the current position: a position of (10, 20) moved by (5, -3)
     * becomes (15, 17).
     */
    public void move(int x, int y) {
        try {
            APosition pos = getGfx().getPosition();
            getGfx().setPosition(new APosition(pos.getX() + x, pos.getY() + y));
        } catch (AAOMException err) {
            ADebug.printStackTrace(err);
        }
    }

    /**
     * Layout applies the new rectangle exactly as setBoundingBox does.
     */
    public void changeForLayout(Rectangle rect)
    {
        setBoundingBox(rect);
    }
}
