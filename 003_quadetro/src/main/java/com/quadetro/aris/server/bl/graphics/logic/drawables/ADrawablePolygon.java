/*
 * Presents a graphics object of type number 1 to the designer as a polygon. The BLOB is decoded
 * into m_data once, and its points are copied into m_points as java.awt.Point objects. setPoints
 * keeps the two in step by rebuilding m_data's positions from the Point array. Bounding boxes are
 * computed from m_points, so they follow every point change.
 */
package com.quadetro.aris.server.bl.graphics.logic.drawables;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.graphics.AGraphicsConvertor;
import com.quadetro.aris.server.arisom.aris.IGfxObj;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;

public class ADrawablePolygon extends ADrawableHasUnion implements IDesignerPolygon
{
    private final APolygon m_data;
    /**
     * Holds the same points as m_data, as Point objects. setPoints stores the given array itself
     * without copying it.
     */
    private Point[] m_points;

    public ADrawablePolygon(IGfxObj gfxObj, ADrawableModel drawableModel) {
        super(gfxObj, drawableModel);
        ADebug.Assert(gfxObj.getTypeNum() == 1);
        m_data = APolygon.fromByteArray(gfxObj.getBLOB().getBytes());
        APosition[] positions = m_data.getPoints();
        m_points = new Point[positions.length];
        for (int i = 0; i < m_points.length; i++) {
            m_points[i] = new Point(positions[i].getX(), positions[i].getY());
        }
    }

    public AGraphicsBrush getBrush() {
        return AArisObjectDrawer.fixBrushBrokenByToolset(m_data.getBrush());
    }

    public AGraphicsPen getPen()
    {
        return AGraphicsConvertor.APen2AGraphicsPen(m_data.getPen());
    }

    public void setBrush(AGraphicsBrush gfxBrush) {
        m_data.setBrush(AGraphicsConvertor.AGraphicsBrush2ABrush(gfxBrush));
    }

    public void setPen(AGraphicsPen gfxPen) {
        m_data.setPen(AGraphicsConvertor.AGraphicsPen2APen(gfxPen));
    }

    public boolean isFilled() {
        return m_data.isFilled();
    }

    public boolean hasSymbolEffect() {
        return m_data.hasSymbolEffect();
    }

    /**
     * Both bounding-box getters return the box that AGraphicsHelper computes from m_points.
     */
    public Rectangle getBoundingBox() {
        return getFullBoundingBox();
    }

    @Override
    public Rectangle getFullBoundingBox() {
        return AGraphicsHelper.getBoundingBox(m_points);
    }

    /**
     * Returns the internal array, so changing its points alters m_points without updating m_data
     * until setPoints is called.
     */
    public Point[] getPoints() {
        return m_points;
    }

    public void setPoints(Point[] points) {
        m_points = points;
        APosition[] positions = new APosition[points.length];
        for (int i = 0; i < m_points.length; i++) {
            positions[i] = new APosition(points[i].x, points[i].y);
        }
        m_data.setPoints(positions);
    }

    public void setBoundingBox(Rectangle rect) {
        AArisObjectDrawer.setBoundingBox(this, rect);
    }

    /**
     * Shifts the shared Point objects in place, then calls setPoints so m_data matches. For
     * example, points (0,0) and (10,0) moved by (2,3) become (2,3) and (12,3).
     */
    public void move(int x, int y) {
        Point[] oldPoints = getPoints();
        for (Point oldPoint : oldPoints) {
            oldPoint.x += x;
            oldPoint.y += y;
        }
        setPoints(oldPoints);
    }

    public void changeForLayout(Rectangle rect)
    {
        setBoundingBox(rect);
    }
}
