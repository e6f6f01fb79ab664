/*
 * Tests whether an edge being placed lands on a data-flow node. The test builds a thin rectangle
 * around the point, as wide as the docking handler's inner distance when the point is inside the
 * node and its outer distance when outside, and reports a hit when the node's shape meets that
 * rectangle.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class ADMNodeHitTestHandler extends DefaultNodeHitTestHandler  {

    public ADMNodeHitTestHandler(NodePresentation presentation, ADFNode node) {
        super(presentation);
    }

    /**
     * Example: a point just outside the node with an outer distance of 6 pixels, turned into 6
     * logical units, gives a 6 by 2 search rectangle around the point; a node side 2 units away
     * meets it, so the result is true.
     */
    protected boolean hitTestForPlaceEdge(Point point, NodePresentation presentation) {
        int placeDistance;
        DesignerPane designerPane = presentation.getDesignerPane();
        Shape shape = presentation.getShape();
        Rectangle bounds = shape.getBounds();
        // Nodes one unit wide or high take an edge only when placed within a 4x4 square around
        // the point.
        if ((bounds.width == 1 || bounds.height == 1) &&
                (!bounds.intersects(GeometryHelper.getCenterRectangle(point, 4, 4)))) {
            return false;
        }
        // The distance follows where the point lies, so edges can dock from inside and from
        // outside with different tolerances.
        if (shape.contains(point)) {
            placeDistance = designerPane.getEdgeDockingHandler().getNodeInnerDistance(presentation);
        } else {
            placeDistance = designerPane.getEdgeDockingHandler().getNodeOuterDistance(presentation);
        }
        // A distance of zero or less never counts as a hit.
        if (0 < placeDistance) {
            Rectangle searchRect = GeometryHelper.getCenterRectangle(point,
                    presentation.getDesignerPane().convertPixelsToLogUnitsX(placeDistance), 2);
            return shape.intersects(searchRect);
        }
        return false;
    }
}
