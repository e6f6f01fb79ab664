package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.arisbasedesigner.ACopyFormatProperties;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;

public class AGfxPolyOcc extends AGfxOcc implements IConstants, IMultiLine, IDesignerPolygon {
    /**
     * Must stay without a field initializer. The superclass constructor already fills it through
     * getGfxPersist, and an initializer would run afterwards and overwrite it.
     */
    private APolygon m_GfxPersist;

    /**
     * cache as Point[]
     **/
    private Point[] m_cachedPoints = null;

    /**
     * Instantiates a new <code> AGfxPolyOcc</code> definition given the point list for the <code>Polyline</code>
     * definition. Consecutive equal points are removed.<br><p/>
     *
     * @param points list of points for polyline
     * @param parentModel parent model
     */
    public AGfxPolyOcc(ArrayList<Point> points, AModel parentModel) {
        // Type 1 with zero position and size; the geometry of a polygon lives only in its points.
        super(new VPosition(0, 0), new VPosition(0, 0), 1, parentModel);

        initGfxPersist();

        // remove consecutive equal points
        ArrayList<Point> cleanedPoints = new ArrayList<Point>(points.size());
        // points must not be empty, otherwise get(0) throws IndexOutOfBoundsException.
        Point previousPoint = points.get(0);

        cleanedPoints.add(previousPoint);

        int nPoints = points.size();
        for (int i = 1; i < nPoints; i++) {
            Point currentPoint = points.get(i);

            // Only runs of equal neighbours collapse, e.g. [(0,0),(0,0),(5,5),(5,5),(0,0)] becomes
            // [(0,0),(5,5),(0,0)].
            if (!previousPoint.equals(currentPoint)) {
                cleanedPoints.add(currentPoint);
                previousPoint = currentPoint;
            }
        }

        points = cleanedPoints;

        // If a polyline contains only three points, the first and the last one may not
        // be the same.

        if ((points.size() == 3) && points.get(0).equals(points.get(points.size() - 1))) {
            // Continuing the example, [(0,0),(5,5),(0,0)] becomes [(5,5),(0,0)].
            points.remove(0);
        }

        // copy points
        nPoints = points.size();
        // New Point objects are created, so the caller's points are never shared with this object.
        Point[] pointsClone = new Point[nPoints];
        for (int i = 0; i < nPoints; ++i) {
            Point p = points.get(i);
            pointsClone[i] = new Point(p.x, p.y);
        }
        setPoints(pointsClone);
    }

    /**
     * Constructs a new <code> AGfxPolyOcc</code> given a corresponding action object instance.
     *
     * @param actionObject the underlying action object represenation
     */
    public AGfxPolyOcc(final VGfxOccActionObject actionObject, ADesignerContext context) {
        super(actionObject, context);
        initGfxPersist();
        m_GfxPersist = APolygon.fromByteArray(actionObject.m_Data);
    }

    @Override
    public boolean isShaded() {
        // Polygons have no shaded mode and no roundness. These getters return constants and the
        // matching setters do nothing.
        return false;
    }

    @Override
    public void setShaded(boolean on) {
    }

    @Override
    public boolean hasSymbolEffect() {
        return m_GfxPersist.hasSymbolEffect();
    }

    @Override
    public void setSymbolEffect(boolean on) {
        prepareChange();
        m_GfxPersist.setSymbolEffect(on);
    }

    @Override
    public int getRoundness() {
        return 0;
    }

    @Override
    public void setRoundness(int r) {
    }

    // retrieves the points, cached until the next setPoints
    public Point[] getPoints() {
        // Returns the same array and the same Point objects on every call until setPoints.
        // Changing them alters the cache but not the persisted polygon until setPoints is called.
        if (m_cachedPoints == null) {
            m_cachedPoints = new Point[m_GfxPersist.getPoints().length];
            for (int i = 0; i < m_cachedPoints.length; i++) {
                m_cachedPoints[i] = new Point(m_GfxPersist.getPoints()[i].getX(), m_GfxPersist.getPoints()[i].getY());
            }
        }
        return m_cachedPoints;
    }

    public void setPoints(Point[] points) {
        prepareChange();
        APosition[] convertedPoints = new APosition[points.length];

        for (int i = 0; i < points.length; i++) {
            convertedPoints[i] = new APosition(points[i].x, points[i].y);
        }

        m_GfxPersist.setPoints(convertedPoints);
        // The cache must be dropped because the persisted points were just replaced.
        m_cachedPoints = null;
    }

    private int numPoints() {
        return getPoints().length;
    }

    private Point getPoint(int i) {
        return getPoints()[i];
    }

    private void initGfxPersist() {
        if (m_GfxPersist == null) {
            m_GfxPersist = new APolygon();
        }
    }

    @Override
    protected AGfxObject getGfxPersist() {
        initGfxPersist();
        return m_GfxPersist;
    }

    /**
     * Returns the bounding box of the points.
     */
    @Override
    public Rectangle getBoundingBox() {
        return AGraphicsHelper.getBoundingBox(getPoints());
    }

    /**
     * Resize gfx object to bounding box.
     */
    @Override
    public void setBoundingBox(Rectangle newBoundingBox) {
        AArisObjectDrawer.setBoundingBox(this, newBoundingBox);
    }

    /**
     * Moves the points by the given offset
     */
    @Override
    public void paste(Point mousePos) {
        // All points are moved by the offset, because a polygon's geometry is not its position.
        move(mousePos.x, mousePos.y);
    }

    @Override
    public AHasUnion copy(AModel targetModel, APasteMode pasteMode) {
        int nPoints = getPoints().length;
        ArrayList<Point> points = new ArrayList<Point>(nPoints);
        for (int i = 0; i < nPoints; i++) {
            points.add(new Point(getPoint(i)));
        }

        // The copy goes through the list constructor, so consecutive duplicate points are removed
        // again.
        AGfxPolyOcc copyPolygon = new AGfxPolyOcc(points, targetModel);
        copyPolygon.setBrush(getBrush());
        copyPolygon.setPen(getPen());
        copyPolygon.setRoundness(getRoundness());
        copyPolygon.setShaded(isShaded());
        copyPolygon.setFilled(isFilled());
        copyPolygon.setSymbolEffect(hasSymbolEffect());
        return copyPolygon;
    }

    @Override
    public void move(int dx, int dy) {
        prepareChange();
        Point[] points = getPoints();
        // Edits the cached points in place; setPoints then writes them back and clears the cache.
        for (Point point : points) {
            point.x += dx;
            point.y += dy;

        }
        setPoints(points);
    }

    @Override
    public boolean hitTest(Point pt) {
        // An unfilled polyline is hit only on its line. A filled one is hit anywhere inside or on
        // one of its points.
        if (!isFilled()) {
            return AMultiLineHelper.lineHit(this, pt);
        } else {
            return getAsPolygon(getPoints()).contains(pt) || (AMultiLineHelper.pointHit(this, pt) != null);
        }
    }

    @Override
    public boolean isFilled() {
        return m_GfxPersist.isFilled();
    }

    private static Polygon getAsPolygon(final Point[] points) {
        return AGraphicsHelper.toPolygon(points);
    }

    /**
     * These points may have illegal rectangle sizes - a height or width of 0
     * pixels. Such shapes are replaced by a rectangle with 1 pixel width or height.
     */
    @Override
    public Shape getShape() {
        return getShape(getPoints(), isFilled());
    }

    /**
     * Converts a list of points into a shape.
     */
    public static Shape getShape(final Point[] pointsToUse, final boolean bIsFilled) {
        Shape result;

        if (!bIsFilled) {
            result = getAsPolygon(pointsToUse);
        } else {
            final GeneralPath gp = new GeneralPath();

            // pointsToUse must contain at least one point, otherwise index 0 throws.
            Point p = pointsToUse[0];
            gp.moveTo(p.x, p.y);

            for (int iPoint = 1; iPoint < pointsToUse.length; iPoint++) {
                Point pNew = pointsToUse[iPoint];
                gp.lineTo(pNew.x, pNew.y);
            }
            result = gp;
        }

        Rectangle bounds = result.getBounds();

        // Flat shapes get a 1-pixel extent. For example, a line from (10,20) to (50,20) has bounds
        // height 0 and becomes Rectangle(10,20,40,1). Height is checked first, so a single point
        // becomes width 0, height 1.
        if (bounds.height == 0) {
            result = new Rectangle(bounds.x, bounds.y, bounds.width, 1);
        } else if (bounds.width == 0) {
            result = new Rectangle(bounds.x, bounds.y, 1, bounds.height);
        }

        return result;
    }

    /* Implementation of IMultiLine */

    /**
     * returns the point hit at p, otherwise null
     */
    public Point pointHit(Point p) {
        return AMultiLineHelper.pointHit(this, p);
    }

    /**
     * remove point pointToRemove from the list of points maintained by the object;
     * "pointRemovable" is used to determine if a point can be removed at all
     */
    public void removePoint(Point pointToRemove) {
        Point[] newPoints = AMultiLineHelper.removePoint(this, pointToRemove);
        if (isFilled() && getPoint(0).equals(pointToRemove)) {
            // note: extend array by a copy of first, always closed
            // structure:
            // array[0] -- array[len-2] regular points
            // array[len-1] copy of array[0]
            Point[] newFilledPoints = new Point[newPoints.length + 1];
            System.arraycopy(newPoints, 0, newFilledPoints, 0, newPoints.length);
            newFilledPoints[newFilledPoints.length - 1] = new Point(newFilledPoints[0]);
            newPoints = newFilledPoints;
        }
        setPoints(newPoints);
    }

    /**
     * "pointRemovable" is to be called prior "removePoint" to determine if a point can be removed at all
     */
    public boolean pointRemovable(Point pointToRemove) {
        // filled polygon needs more than 3 points, open line more than 2
        if (isFilled()) {
            // A filled polygon counts its closing copy of the first point, so removal must leave
            // at least three entries.
            return numPoints() > 3;
        } else {
            return numPoints() > 2;
        }
    }

    @Override
    protected void fillFormattings(AArisCopyFormatProperties formatingsObjectToFill) {
        super.fillFormattings(formatingsObjectToFill);
        // The points are copied so the format properties do not share the cached Point objects.
        formatingsObjectToFill.setPoints(AMultiLineHelper.copy(getPoints()));
        formatingsObjectToFill.setFilled(isFilled());
    }

    @Override
    public void applyCopyFormattings(ACopyFormatProperties p, boolean bRememberGeometry) {
        super.applyCopyFormattings(p, bRememberGeometry);
        // Points and filled state are taken over only when geometry is to be remembered.
        if (bRememberGeometry) {
            AArisCopyFormatProperties aprops = (AArisCopyFormatProperties) p;
            setPoints(aprops.getPoints());
            setFilled(aprops.getFilled());
        }
    }

    /**
     * changes this element for a layout process using the given new bounding box if possible
     *
     * @param newBoundingBox the new bounding box of this element given from the automatic layout process
     */
    public void changeForLayout(final Rectangle newBoundingBox) {
        getModel_2().changeElementForLayout(this, newBoundingBox);
    }

}
