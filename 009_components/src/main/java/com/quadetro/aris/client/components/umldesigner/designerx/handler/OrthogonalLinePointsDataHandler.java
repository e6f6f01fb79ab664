/*
 * Orthogonal line-point data that lets each presentation override the defaults through an
 * ILineCalculationDataHandler found by UmlDesignerUtilities. If no delegate is found, the base
 * calculation is used. For the minimum distance, a delegate that returns
 * MINDISTANCETOEDGES_USE_DEFAULT also falls through, to zero for edge presentations and to the
 * base value for everything else.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Implementation of an OrthogonalLinePoints data handler
 */
public class OrthogonalLinePointsDataHandler extends LineCalculator.DefaultOrthogonalLinePointsDataHandler {

    @Override
    public Rectangle getConnectingRect(Presentation presentation, Point pointInside, boolean isAutomatic) {
        // The isAutomatic flag is passed to the delegate's ignoreDecoratedSubnodes parameter.
        ILineCalculationDataHandler delegate = UmlDesignerUtilities.getLineCalculationDataHandler(presentation);
        if(delegate != null){
            return delegate.getConnectingRect(pointInside, isAutomatic);
        }

        return super.getConnectingRect(presentation, pointInside, isAutomatic);
    }
    
    @Override
    public int getMinDistanceToEdges(Presentation presentation, IEdgeMetaInfo edgeInfo) {
        ILineCalculationDataHandler delegate = UmlDesignerUtilities.getLineCalculationDataHandler(presentation);
        if(delegate != null){
            int distance = delegate.getMinDistanceToEdges(edgeInfo);
            // Only the sentinel defers. For example, a delegate returning 5 gives 5, and one
            // returning -1 continues with the checks below.
            if(distance != ILineCalculationDataHandler.MINDISTANCETOEDGES_USE_DEFAULT){
                return distance;
            }
        }

        // Edge presentations get 0 even when a delegate deferred, so this check comes before the
        // base fallback.
        if(presentation instanceof EdgePresentation){
            // Don't use a minium distance to edges for normal edges
            // so they may be places directly on top of each other
            return 0;
        }

        return super.getMinDistanceToEdges(presentation, edgeInfo);
    }

}
