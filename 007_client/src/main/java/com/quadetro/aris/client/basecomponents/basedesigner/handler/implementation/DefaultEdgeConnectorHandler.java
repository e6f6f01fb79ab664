package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IGridLayerHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.basedesigner.utilities.RangeHelper;

import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/**
 * <p>
 * Implementation Class for receiving various Properties about edges.
 * </p>
 * 
 * @see IEdgeConnectorHandler
 * @see DefaultBaseConnectorHandler
 * @see EdgePresentation
 */
public class DefaultEdgeConnectorHandler extends DefaultBaseConnectorHandler implements IEdgeConnectorHandler
{
    public DefaultEdgeConnectorHandler(final EdgePresentation edge)
    {
        super(edge);
    }

    public Point findNearestAnchorPoint(final IEdgeMetaInfo edgeTarget, final Point[] connectPoints, final Point hitPoint, Point[] pointList, boolean moveOnly, boolean regardGrid)
    {
        // If no point list is given, the edge's own points are used. edgeTarget, connectPoints and
        // moveOnly do not affect the result.
        if (pointList == null)
        {
            // die Punkte der Kante holen
            pointList = getEdgePresentation().getPoints();
        }
        // kanten segment herausfinden
        Line2D segment = GeometryHelper.findNearestSegmentOfPointList(pointList, hitPoint, false);

        // The result lies on the segment nearest to hitPoint.
        return findNearestLinePointToPoint(segment.getP1(), segment.getP2(), hitPoint, regardGrid);
    }

    /**
     * <p>
     * Finds the nearest point of a line to another point.
     * </p>
     * 
     * @param p1
     *            first point of line
     * @param p2
     *            last point of line
     * @param point
     *            the point to create the distance to
     * @param shouldSnapToGrid
     *            if we should snap to a nearby grid(<code>true</code>) or not(<code>false</code>)
     * @return the nearest point
     */
    private Point findNearestLinePointToPoint(final Point2D p1, final Point2D p2, final Point point, final boolean shouldSnapToGrid)
    {
        EdgePresentation presentation = getEdgePresentation();

        // A segment of zero length would make the divisor below zero, so its start point is
        // returned, truncated to int.
        if (p1.equals(p2))
        {
            // eigentlich keine Linie. Einfach den Anfangspunkt zurückliefern
            return new Point((int) p1.getX(), (int) p1.getY());
        }

        double x1 = p1.getX();
        double y1 = p1.getY();
        double x2 = p2.getX();
        double y2 = p2.getY();

        double dx = x2 - x1;
        double dy = y2 - y1;

        // p is the projection of point onto the line: 0 at p1 and 1 at p2. For p1 (0,0), p2 (10,0)
        // and point (4,7), p = 40/100 = 0.4, which gives (4,0).
        double p = ((point.getX() - x1) * dx + (point.getY() - y1) * dy) / (dx * dx + dy * dy);

        // Clamping keeps the point between p1 and p2. Point (15,3) gives p = 1.5, which is clamped
        // to 1 and yields (10,0).
        p = RangeHelper.adjustToRange(p, 0, 1); // muss direkt auf der Linie sein, nicht nur auf der
                                                // Unendlichlinie

        double copy_x = x1 + p * dx;
        double copy_y = y1 + p * dy;

        if (shouldSnapToGrid)
        {
            // versuche einrasten
            IGridLayerHandler handler = GridLayerHelper.getGridLayerHandler(presentation.getDesignerPane(), true);
            // Without a grid handler the unsnapped point is used.
            if (handler != null)
            {
                double gridproportion;
                // Snapping follows the axis with the larger extent. That divisor cannot be zero
                // here, because p1 and p2 differ.
                if (Math.abs(dy) <= Math.abs(dx))
                {
                    double snappedPoint = handler.snapToGrid(presentation, copy_x); // snappedPoint
                    // innerhalb von
                    // x( Mitte )
                    gridproportion = (snappedPoint - x1) / dx;
                }
                else
                {
                    double snappedPoint = handler.snapToGrid(presentation, copy_y); // snappedPoint
                    // innerhalb y
                    // ( Mitte )
                    gridproportion = (snappedPoint - y1) / dy;
                }
                // Clamping again stops a grid line beyond either end from pushing the point off
                // the segment.
                gridproportion = RangeHelper.adjustToRange(gridproportion, 0, 1); // innerhalb der
                                                                                  // Line

                copy_x = x1 + gridproportion * dx;
                copy_y = y1 + gridproportion * dy;
            }
        }
        return new Point(MathHelper.doubleToInt(copy_x), MathHelper.doubleToInt(copy_y));
    }

    public boolean canStartEdgeHere(final IEdgeMetaInfo info, final Point hitPoint, final int port, final DesignerPane pane)
    {
        // Edges may start anywhere; no argument is checked.
        return true;
    }

    /**
     * <p>
     * Getter for edge presentation.
     * </p>
     * 
     * @return Edge Presentation instance
     * @see EdgePresentation
     */
    protected final EdgePresentation getEdgePresentation()
    {
        // This cast holds because the constructor only passes an EdgePresentation to super.
        return (EdgePresentation) getPresentation();
    }
}
