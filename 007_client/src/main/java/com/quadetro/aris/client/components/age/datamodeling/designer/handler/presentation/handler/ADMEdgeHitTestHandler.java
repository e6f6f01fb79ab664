/*
 * Hit-tests data-flow edges in the designer. Hits made while placing edges are always refused, so
 * an edge can never be the target of such a placement. Other hits go to the base handler, whose
 * path check is replaced by one that prefers the model edge's rendered path to the presentation's
 * points.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AGfxRectOccHitTestHandler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.graphics.edgemanager.AGeneralPath;

import java.awt.Point;
import java.awt.Rectangle;

public class ADMEdgeHitTestHandler extends DefaultEdgeHitTestHandler {

    private ADFlowEdge m_edge;

    public ADMEdgeHitTestHandler(EdgePresentation presentation, ADFlowEdge edge) {
        super(presentation);
        m_edge = edge;
    }

    public boolean hitTest(Point p, boolean testEndPoints, HitTestCause cause) {
        // With the PLACE_EDGES cause the result is false without any geometry test.
        if(cause == HitTestCause.PLACE_EDGES) {
            return false;
        }
        return super.hitTest(p, testEndPoints, cause);
    }

    @Override
    protected boolean checkEdgePathForHit(EdgePresentation presentation, Rectangle searchRect) {
        // The presentation's points are the fallback for when the model edge has no path.
        Point[] points = presentation.getPoints();

        AGeneralPath path = m_edge.getPath();
        if (path != null) {
            // When a path exists, its shape points replace the presentation points, so the test
            // follows the path that is drawn.
            points = AGfxRectOccHitTestHandler.getShapePoints(path.getPath());
        }

        // A hit needs at least one segment between consecutive points to cross the search
        // rectangle.
        return GeometryHelper.someSegmentIntersects(searchRect, points);
    }
}
