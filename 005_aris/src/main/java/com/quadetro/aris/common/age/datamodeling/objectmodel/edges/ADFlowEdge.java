/*
 * Models a data-flow link from a source node to a target node as a polyline of points plus a drawn
 * path, and passes itself to visitors. Points can be set as given, set after snapping both ends to
 * the nodes' data-link anchor points, or rebuilt from a layout as an elbow route through the
 * horizontal midpoint. Whether the edge is valid depends on the source alone, while visibility
 * needs both end nodes visible.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.edges;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.IDFElementVisitor;
import com.quadetro.aris.common.arisdesignerbase.drawing.ACxnOccDrawer;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;
import com.quadetro.aris.common.graphics.edgemanager.ICxn;
import com.quadetro.utils.geometry.GeometryUtils;

import java.awt.Point;
import java.awt.Rectangle;

public class ADFlowEdge extends ADFElement implements ICxn {
    private ADFConnectableNode m_source;
    private ADFConnectableNode m_target;
    /**
     * Package-visible and stored by reference: setPoints keeps the caller's array, so later
     * changes to that array move this edge.
     */
    Point[] m_points;
    private AGeneralPath m_path;

    public ADFlowEdge(final ADataFlowModel model, final ADFConnectableNode source,
                      final ADFConnectableNode target, final Point[] points) {
        super(model, null);
        m_target = target;
        m_source = source;
        m_points = points;
    }

    public Rectangle getBoundingRect() {
        return GeometryUtils.getBoundingBox(m_points);
    }

    public boolean isValid() {
        // Depends only on the source node being set and valid.
        return (m_source != null && m_source.isValid());
    }

    public void accept(final IDFElementVisitor visitor) {
        visitor.visit(this);
    }

    public boolean isVisible() {
        return super.isVisible() && m_target.isVisible() && m_source.isVisible();
    }

    public ADFConnectableNode getSource() {
        return m_source;
    }

    public ADFConnectableNode getTarget() {
        return m_target;
    }

    public Point[] getPoints() {
        return m_points;
    }

    public void setPoints(final Point[] points) {
        setPointsImpl(points);
    }

    private void setPointsImpl(final Point[] points) {
        m_points = points;
    }

    public boolean isOrthogonal() {
        return getModel().edgesOrthogonal();
    }

    public void setPath(final AGeneralPath path) {
        m_path = path;
    }

    public AGeneralPath getPath() {
        return m_path;
    }

    public Rectangle getBoundingBox() {
        return ACxnOccDrawer.getBoundingBox(getPoints());
    }

    public int getZOrder() {
        return 0;
    }

    @Override
    public String toString() {
        return getSource() + "->" + getTarget();
    }

    /**
     * Overwrites the first and last entries of the caller's array in place with the nearest anchor
     * of the source (as start) and of the target (as end), so the array must be non-empty; with a
     * single point the target's anchor wins.
     */
    public void setPointsAndAdaptEndpointsIfNecessary(Point[] points) {
        // calculate the nearest endpoint anchor point
        points[0] = getSource().findNearestDataLinkAnchorPoint(points[0], true);
        points[points.length - 1] = getTarget().findNearestDataLinkAnchorPoint(points[points.length - 1], false);

        setPoints(points);
    }

    public void setPointsFromLayout(Point[] points) {
        //building elbow points array
        Point[] elbowPoints = new Point[4];
        //get source and target anchor points
        elbowPoints[0] = getSource().findNearestDataLinkAnchorPoint(points[0], true);
        // Only the first and last layout points feed the route; inner layout points are discarded.
        elbowPoints[elbowPoints.length - 1] =
            getTarget().findNearestDataLinkAnchorPoint(points[points.length - 1], false);
        //create additional points
        Point lastPoint = elbowPoints[0];
        Point endPoint = elbowPoints[elbowPoints.length - 1];
        // Example: anchors (0,10) and (101,50) give lengthX 101, halved to 50, so the elbows sit
        // at (50,10) and (50,50); negative lengths also halve toward zero, so the bend still lands
        // between the ends.
        int lengthX = endPoint.x - lastPoint.x;
        //compute new elbow points
        elbowPoints[1] = new Point(lastPoint.x + lengthX / 2, lastPoint.y);
        elbowPoints[2] = new Point(lastPoint.x + lengthX / 2, endPoint.y);
        setPoints(GeometryHelper.removeNonDirectionChangingPoints(elbowPoints));
    }


}
