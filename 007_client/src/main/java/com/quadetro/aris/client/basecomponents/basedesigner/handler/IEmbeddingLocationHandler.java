/*
 * Declares geometry hooks for an embedding presentation: an allowed area, plus methods that return
 * adjusted bounds for an embedded node or adjusted points for an embedded edge, given the shape.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public interface IEmbeddingLocationHandler extends IDesignerPresentationHandler {
   Rectangle getAllowedArea();

   Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation node, Shape oldShape, Shape newShape);

   Point[] adaptEmbeddedEdgePoints(EdgePresentation edge, Shape shape, Point[] points);
}
