/*
 * Lets the designer read and change the bend points of a data-flow edge by passing them straight
 * to the model edge. setEdgePoints returns undo data that holds the points the edge had before the
 * change.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;

import java.awt.Point;

public class ADMEdgeHandler extends DefaultEdgeHandler {

    private ADFlowEdge m_element;

    public ADMEdgeHandler(EdgePresentation presentation, ADFlowEdge element) {
        super(presentation);
        m_element = element;
    }

    public Point[] getEdgePoints() {
        return m_element.getPoints();
    }

    public IHandlerUndoData setEdgePoints(Point[] points) {
        // The previous points are read and wrapped before setPoints runs, so the undo data holds
        // the points from before the change.
        HandlerUndoData undoData = new HandlerUndoData(m_element.getPoints());
        m_element.setPoints(points);
        return undoData;
    }

    public boolean isOrthogonal() {
        return m_element.isOrthogonal();
    }
}
