/*
 * Holds a polygon shape as a point array together with a pen, a brush, a fill flag and a
 * symbol-effect flag. It passes the polygon type and the bounding box of the initial points up to
 * ABPHasUnion. The point array and the stored bounding box are kept in step: setPoints and move
 * call resetBoundingBoxData after changing the points. getBoundingBox rebuilds the box from the
 * points whenever the stored one is null or has zero width and height, then returns the superclass
 * value.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerPolygon;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLoggerProvider;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;

public final class ABPPolygon extends ABPHasUnion implements IBPDesignerPolygon {

    /**
     * The fill and symbol-effect flags are fixed at construction, while the pen, brush and points
     * can be replaced later through their setters.
     */
    private final boolean m_isFilled;
    private AGraphicsPen  m_pen;
    private AGraphicsBrush m_brush;
    private Point[]       m_points;
    private final boolean m_hasSymbolEffect;

    public ABPPolygon(final long graphicObjectId, final IBPDesignerModel designerModel, final IBPViewSource graphicObjectSource,
        final String objectDefName, final IDesignerUnion union, final int zLevel, final AGraphicsPen pen,
        final AGraphicsBrush brush, final Point[] shapePoints, boolean isFilled, final boolean hasSymbolEffect, final boolean isVisible) {
        super(graphicObjectId, designerModel, graphicObjectSource, ABPCommonUtils.POLYGON_TYPE, objectDefName, union,
            zLevel, getBoundingBoxOfPoints(shapePoints), isVisible);

        // A null pen or brush falls back to the shared black pen or white brush only here; setPen
        // and setBrush store whatever they are given, including null.
        m_pen = pen == null ? ABPCommonGraphicHelper.BLACK_PEN : pen;
        m_brush = brush == null ? ABPCommonGraphicHelper.WHITE_BRUSH : brush;
        // Runs after the super call, so getPoints is still null when setPoints compares it with
        // the new array.
        setPoints(shapePoints);
        m_isFilled = isFilled;
        m_hasSymbolEffect = hasSymbolEffect;
    }

    public final AGraphicsBrush getBrush() {
        return m_brush;
    }

    public final AGraphicsPen getPen() {
        return m_pen;
    }

    public final void setBrush(AGraphicsBrush brush) {
        m_brush = brush;
    }

    public final void setPen(AGraphicsPen pen) {
        m_pen = pen;
    }

    public final Point[] getPoints() {
        return m_points;
    }

    public final void setPoints(final Point[] points) {
        ABPLoggerProvider.getLogger().assureIf(null,
            points != null && 0 < points.length, "Parameter points must not be null or empty!");
        
        // An equal array leaves the held points and the bounding box data untouched; a different
        // one is replaced by the result of copyPointArray, and the bounding box data is reset.
        if (!CollectionHelper.areEqual(getPoints(), points)) {
            m_points = GeometryHelper.copyPointArray(points, true);
            resetBoundingBoxData();
        }
    }

    public final boolean isFilled() {
        return m_isFilled;
    }

    public final void changeForLayout(final Rectangle boundingBox) {
        setBoundingBox(boundingBox);
    }

    public final Rectangle getBoundingBox() {
        final Rectangle boundingBox = getBoundingBoxData();
        // A stored box with zero width and zero height counts as unset, just like null, so it is
        // recomputed from the current points on every call for as long as it keeps that size.
        if((boundingBox == null) || (boundingBox.width == 0 && boundingBox.height == 0)) {
            setBoundingBoxData(getBoundingBoxOfPoints(this.getPoints()));
        }

        return super.getBoundingBox();
    }

    private static Rectangle getBoundingBoxOfPoints(final Point[] points) {
        return GeometryHelper.getBoundingRect(points);
    }

    public final void setBoundingBox(final Rectangle boundingBox) {
        // Does nothing while no point array is held, and the same guard applies to move.
        if (hasPoints()) {
            AArisObjectDrawer.setBoundingBox(this, boundingBox);
        }
    }

    public final void move(final int x, final int y) {
        if (hasPoints()) {
            // Hands the held array itself to moveLine, then resets the bounding box data in the
            // same way setPoints does after a change.
            GeometryHelper.moveLine(getPoints(), x, y, false);
            resetBoundingBoxData();
        }
    }

    private boolean hasPoints() {
        return getPoints() != null;
    }

    public final boolean hasSymbolEffect() {
        return m_hasSymbolEffect;
    }

}
