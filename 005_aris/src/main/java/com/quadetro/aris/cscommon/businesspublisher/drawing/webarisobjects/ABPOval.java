/*
 * Represents an oval shape in a drawn model, holding pen, brush, roundness, shading and
 * symbol-effect state on top of the shared union and bounding-box handling. A null pen or brush at
 * construction falls back to black pen and white brush, but the setters store whatever is passed,
 * including null. Bounding-box queries go through AArisObjectDrawer, while the position and size
 * getters read the raw bounding-box data.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerOval;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Rectangle;

public final class ABPOval extends ABPHasUnion
    implements IBPDesignerOval
{
    private AGraphicsBrush m_brush;
    private AGraphicsPen m_pen;
    /**
     * Set once in the constructor; exactly 100 makes isEllipse true.
     */
    private final int m_roundness;
    /**
     * Set once in the constructor, unlike the symbol effect, which has a setter.
     */
    private final boolean m_isShaded;
    private boolean m_hasSymbolEffect;

    public ABPOval(long id,
        IBPDesignerModel parent,
        IBPViewSource viewSource,
        String identifier,
        IDesignerUnion designerUnion,
        int union,
        Rectangle rectangle,
        AGraphicsPen pen,
        AGraphicsBrush brush,
        int roundness,
        boolean isShaded,
        boolean hasSymbolEffect,
        boolean isVisible)
    {
        super(id, parent, viewSource, ABPCommonUtils.OVAL_TYPE, identifier, designerUnion, union, rectangle, isVisible);
        m_pen = pen == null ? ABPCommonGraphicHelper.BLACK_PEN : pen;
        m_brush = brush == null ? ABPCommonGraphicHelper.WHITE_BRUSH : brush;

        m_roundness = roundness;
        m_isShaded = isShaded;
        setSymbolEffect(hasSymbolEffect);
    }

    public final AGraphicsBrush getBrush()
    {
        return m_brush;
    }

    public final AGraphicsPen getPen()
    {
        return m_pen;
    }

    public final void setBrush(AGraphicsBrush brush)
    {
        m_brush = brush;
    }

    public final void setPen(AGraphicsPen pen)
    {
        m_pen = pen;
    }

    public final int getRoundness()
    {
        return m_roundness;
    }

    /**
     * Reads the raw bounding-box data with no null check, so these four getters need a box to be
     * set.
     */
    public final int getPositionX()
    {
        return getBoundingBoxData().x;
    }

    public final int getPositionY()
    {
        return getBoundingBoxData().y;
    }

    public final int getSizeX()
    {
        return getBoundingBoxData().width;
    }

    public final int getSizeY()
    {
        return getBoundingBoxData().height;
    }

    public final boolean isShaded()
    {
        return m_isShaded;
    }

    public final boolean hasSymbolEffect()
    {
        return m_hasSymbolEffect;
    }

    public final void setSymbolEffect(boolean hasSymbolEffect)
    {
        m_hasSymbolEffect = hasSymbolEffect;
    }

    public final boolean isEllipse()
    {
        // Only exactly 100 counts; for example, 99 returns false.
        return getRoundness() == 100;
    }

    public final void changeForLayout(Rectangle p_newRectangle)
    {
        setBoundingBox(p_newRectangle);
    }

    @Override
    public final Rectangle getBoundingBox()
    {
        // Passes false here, while getFullBoundingBox passes true, so the two results can differ
        // by whatever the drawer adds.
        return AArisObjectDrawer.getBoundingBox(this, false);
    }

    @Override
    public final Rectangle getFullBoundingBox()
    {
        return AArisObjectDrawer.getBoundingBox(this, true);
    }

    @Override
    public final void move(int x, int y)
    {
        // Shifts the stored box data directly, rather than going through setBoundingBox as
        // changeForLayout does.
        moveBoundingBoxData(x, y);
    }
}
