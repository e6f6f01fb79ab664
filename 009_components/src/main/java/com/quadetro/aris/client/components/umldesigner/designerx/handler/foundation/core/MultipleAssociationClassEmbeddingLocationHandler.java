/*
 * Places the class and line parts of an association class that are embedded in a node
 * presentation. Embedded node bounds follow the new shape exactly, and embedded edge points pass
 * through untouched. When the parent node moves, each embedded node is shifted by the same offset
 * as the parent's top-left corner and keeps its size. The result is a bounding-rect parameter for
 * that embedded node.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationClassClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationClassLineSymbol;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class MultipleAssociationClassEmbeddingLocationHandler extends BaseNodeEmbeddingLocationHandler {
  @Override
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol) {
    return (embeddedSymbol instanceof UmlAssociationClassClassSymbol) || (embeddedSymbol instanceof UmlAssociationClassLineSymbol);
  }

  @Override
  public Rectangle adaptEmbeddedNodeBoundingRect(final NodePresentation embeddedPresentation,
                                                 final Shape oldEmbeddedNodeBoundingShape,
                                                 final Shape newEmbeddedNodeBoundingShape) {
    // The old shape is ignored; the caller gets a copy of the new bounds.
    return new Rectangle(newEmbeddedNodeBoundingShape.getBounds());
  }

  @Override
  public Point[] adaptEmbeddedEdgePoints(final EdgePresentation embeddedPresentation,
                                         final Shape oldEmbeddedEdgeBoundingShape,
                                         final Point[] embeddedEdgePoints) {
    // The points are returned as passed, as the same array object.
    return embeddedEdgePoints;
  }

  @Override
  public ILocationParameter calculateEmbeddedLocations(
      final Presentation embeddedPresentation,
      final Shape newEmbeddedBoundingShape,
      final SetBoundsCause cause) {
    
    // Embedded edges get no location parameter, only null.
    if (embeddedPresentation instanceof NodePresentation == false) {
      return null;
    }

    // Example: a parent moving from (100,50) to (130,40) gives an offset of (30,-10), so an
    // embedded node at (120,80) sized 60x30 ends at (150,70) with the same size; only x and y are
    // compared, so resizing the parent without moving its corner leaves the node in place.
    Rectangle oldParentBounds = getParentNodePresentation().getBoundingRect();
    Rectangle newParentBounds = newEmbeddedBoundingShape.getBounds();
    NodePresentation embeddedNodePresentation = (NodePresentation) embeddedPresentation;
    // Copying first keeps the translation off the rectangle the presentation returned.
    Rectangle newEmbeddedBounds = new Rectangle(embeddedNodePresentation.getBoundingRect());
    newEmbeddedBounds.translate(newParentBounds.x - oldParentBounds.x,
        newParentBounds.y - oldParentBounds.y);

    return new BoundingRectParameter(embeddedNodePresentation, newEmbeddedBounds);
  }
}
