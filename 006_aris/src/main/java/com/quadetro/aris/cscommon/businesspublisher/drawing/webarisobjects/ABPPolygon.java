/*
 * Models a polygon shape given by a point array, with pen, brush and a filled flag. Its bounding
 * box is derived from the points, and when the stored box is missing or zero-sized it is
 * recomputed lazily. Pen and brush follow the same two-form scheme as the other shapes: transient
 * graphics objects, plus serializable ABPPen and ABPBrush copies refreshed in writeObject. After
 * readObject, the getters rebuild the graphics objects, defaulting to a black pen and white brush.
 * Moving shifts the points in place, and resizing is delegated to AArisObjectDrawer. Both moving
 * and resizing do nothing while the points are null.
 */
package com.quadetro.aris.cscommon.businesspublisher.drawing.webarisobjects;

import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerUnion;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerModel;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPDesignerPolygon;
import com.quadetro.aris.cscommon.businesspublisher.drawing.IBPViewSource;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPBrush;
import com.quadetro.aris.cscommon.businesspublisher.drawing.datatypes.ABPPen;
import com.quadetro.aris.cscommon.businesspublisher.drawing.util.ABPCommonGraphicHelper;
import com.quadetro.aris.cscommon.businesspublisher.logging.ABPLogger;
import com.quadetro.aris.cscommon.businesspublisher.utilities.ABPCommonUtils;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;

import java.awt.Point;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ABPPolygon
extends ABPHasUnion
implements IBPDesignerPolygon {
    public ABPPolygon(IBPDesignerModel designerModel, IBPViewSource viewSource, String name, IDesignerUnion union, int index, AGraphicsPen pen, AGraphicsBrush brush, Point[] points, boolean filled, boolean flag) {
        // The bounding box is computed from the raw points before the superclass stores it, so the
        // points must already be usable here.
        super(designerModel, viewSource, ABPCommonUtils.POLYGON_TYPE, name, union, index, ABPPolygon.getBoundingBoxOfPoints(points), flag);
        this.init(pen, brush, true, points, filled);
    }

    /**
     * Passing false skips the non-null, non-empty check, so this instance starts with null points.
     * Until points are set, move and setBoundingBox ignore calls.
     */
    ABPPolygon() {
        this.init(null, null, false, null, false);
    }

    @Override
    public void dispose() {
        if (!this.isObjectValid()) {
            return;
        }
        super.dispose();
        // The pen and brush copies are released and the points dropped, after which hasPoints() is
        // false.
        this.m_abpPen = ABPPolygon.dispose(this.m_abpPen);
        this.resetPen();
        this.m_abpBrush = ABPPolygon.dispose(this.m_abpBrush);
        this.resetBrush();
        this.resetPoints();
    }

    /**
     * Pen and brush are set the same way as in the oval: stale serializable copies are cleared,
     * and only the graphics objects are kept.
     */
    private void init(AGraphicsPen pen, AGraphicsBrush brush, boolean checkPoints, Point[] points, boolean filled) {
        this.initTransientData();
        this.setPen(pen);
        this.resetABPPen();
        this.setBrush(brush);
        this.resetABPBrush();
        this.setPoints(points, checkPoints);
        this.setFilled(filled);
    }

    private void initTransientData() {
        this.resetPen();
        this.resetBrush();
    }

    // Converts the transient graphics pen and brush into their serializable forms before writing.
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // The default write runs even if a conversion throws; that exception still propagates
        // afterwards.
        try {
            this.updateABPPen();
            this.updateABPBrush();
        }
        finally {
            stream.defaultWriteObject();
        }
    }

    /**
     * The transient pen and brush are cleared so that they are rebuilt from the deserialized
     * copies on first use.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        this.initTransientData();
    }

    @Override
    protected void init(IDesignerObject designerObject, ABPArisObjectFactory factory) {
        IDesignerPolygon designerPolygon = (IDesignerPolygon)designerObject;
        super.init(designerPolygon, factory);
        this.setBrush(designerPolygon.getBrush());
        this.setPen(designerPolygon.getPen());
        // Incoming points are always checked here, unlike the no-argument constructor's path.
        this.setPoints(designerPolygon.getPoints(), true);
        this.setFilled(designerPolygon.isFilled());
    }

    /**
     * Lazily caches the brush, converting the stored ABPBrush, or falling back to WHITE_BRUSH when
     * there is none.
     */
    public final AGraphicsBrush getBrush() {
        if (this.m_brush == null) {
            this.m_brush = this.m_abpBrush == null ? ABPCommonGraphicHelper.WHITE_BRUSH : ABPBrush.toGraphicsBrush(this.m_abpBrush);
        }
        return this.m_brush;
    }

    private void setBrush(AGraphicsBrush brush) {
        this.m_brush = brush;
    }

    private void resetBrush() {
        this.m_brush = null;
    }

    private void resetABPBrush() {
        this.m_abpBrush = null;
    }

    /**
     * Leaves the serializable brush unchanged when no graphics brush is held.
     */
    private ABPBrush updateABPBrush() {
        if (this.m_brush != null) {
            this.m_abpBrush = ABPBrush.toBrush(this.m_brush);
        }
        return this.m_abpBrush;
    }

    /**
     * Same lazy rule as getBrush, with BLACK_PEN as the fallback.
     */
    public final AGraphicsPen getPen() {
        if (this.m_pen == null) {
            this.m_pen = this.m_abpPen == null ? ABPCommonGraphicHelper.BLACK_PEN : ABPPen.toGraphicsPen(this.m_abpPen);
        }
        return this.m_pen;
    }

    private void setPen(AGraphicsPen pen) {
        this.m_pen = pen;
    }

    private void resetPen() {
        this.m_pen = null;
    }

    private void resetABPPen() {
        this.m_abpPen = null;
    }

    /**
     * Leaves the serializable pen unchanged when no graphics pen is held.
     */
    private ABPPen updateABPPen() {
        if (this.m_pen != null) {
            this.m_abpPen = ABPPen.toPen(this.m_pen);
        }
        return this.m_abpPen;
    }

    /**
     * Returns the stored array itself. move shifts these same points in place, so a caller's
     * reference sees the change.
     */
    public final Point[] getPoints() {
        return this.m_Points;
    }

    public final void setPoints(Point[] points) {
        this.setPoints(points, true);
    }

    /**
     * The points are copied, and the bounding box reset, only when the new points differ from the
     * current ones. Equal points leave both untouched, so a box set through setBoundingBox
     * survives.
     */
    private void setPoints(Point[] points, boolean checkPoints) {
        if (checkPoints) {
            ABPLogger.assure(points != null && 0 < points.length, "Parameter points must not be null or empty!");
        }
        if (!CollectionHelper.areEqual(this.getPoints(), points)) {
            this.m_Points = GeometryHelper.copyPointArray(points, true);
            this.resetBoundingBoxData();
        }
    }

    private void resetPoints() {
        this.m_Points = null;
    }

    public final boolean isFilled() {
        return this.m_IsFilled;
    }

    private void setFilled(boolean filled) {
        this.m_IsFilled = filled;
    }

    public final void changeForLayout(Rectangle rectangle) {
        this.setBoundingBox(rectangle);
    }

    // Recomputes the bounding box from the points when it is missing or empty.
    @Override
    public final Rectangle getBoundingBox() {
        Rectangle rectangle = this.getBoundingBoxData();
        // A box whose width and height are both 0 is recomputed. For example, a 0x0 box triggers
        // it, but a 10x0 box for a horizontal line is kept.
        if (rectangle == null || rectangle.width == 0 && rectangle.height == 0) {
            this.setBoundingBoxData(ABPPolygon.getBoundingBoxOfPoints(this.getPoints()));
        }
        return super.getBoundingBox();
    }

    private static Rectangle getBoundingBoxOfPoints(Point[] points) {
        return GeometryHelper.getBoundingRect(points);
    }

    @Override
    public final void setBoundingBox(Rectangle rectangle) {
        // Without points there is nothing to scale, so the request is ignored.
        if (!this.hasPoints()) {
            return;
        }
        AArisObjectDrawer.setBoundingBox(this, rectangle);
    }

    @Override
    public final void move(int dx, int dy) {
        if (!this.hasPoints()) {
            return;
        }
        // The points are moved in place and the bounding box reset. The next getBoundingBox call
        // therefore recomputes the box from the shifted points.
        GeometryHelper.moveLine(this.getPoints(), dx, dy, false);
        this.resetBoundingBoxData();
    }

    private boolean hasPoints() {
        return this.getPoints() != null;
    }

    private ABPPen m_abpPen;
    private transient AGraphicsPen m_pen;
    private ABPBrush m_abpBrush;
    private transient AGraphicsBrush m_brush;
    /**
     * The polygon's own copy of the vertices; null after dispose or the no-argument constructor.
     */
    private Point[] m_Points;
    private boolean m_IsFilled;
}
