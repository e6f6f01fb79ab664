/*
 * Places the class and line parts of an association class that are embedded in an edge
 * presentation. Embedded node bounds are taken from the new shape unchanged. Embedded locations
 * are derived by comparing the parent edge's current bounding box with the bounding rectangle the
 * geometry helper builds from the new node points. The embedding utilities then compute the
 * resulting move for the embedded node.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.EmbeddingLocationUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationClassClassSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlAssociationClassLineSymbol;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class BinaryAssociationClassEmbeddingLocationHandler extends BaseEdgeEmbeddingLocationHandler {
  @Override
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol) {
    return (embeddedSymbol instanceof UmlAssociationClassClassSymbol) || (embeddedSymbol instanceof UmlAssociationClassLineSymbol);
  }

  @Override
  public Rectangle adaptEmbeddedNodeBoundingRect(final NodePresentation embeddedPresentation,
                                                 final Shape oldEmbeddedNodeBoundingShape,
                                                 final Shape newEmbeddedNodeBoundingShape) {
    // The old shape plays no part, and the caller gets a fresh rectangle holding the new shape's
    // bounds.
    return new Rectangle(newEmbeddedNodeBoundingShape.getBounds());
  }

  @Override
  public ILocationParameter calculateEmbeddedLocations(final Presentation embeddedPresentation,
                                              final Point[] embeddedNodePoints) {
    // Only node presentations are placed here; for an embedded edge the result is null.
    if (embeddedPresentation instanceof NodePresentation == false) {
      return null;
    }

    // The old bounds are read from the parent edge before the move is applied, and the new bounds
    // come from the passed points; the utilities receive both to work out the shift.
    Rectangle oldParentBounds = getParentEdgePresentation().getBoundingBox();
    Rectangle newParentBounds = GeometryHelper.getBoundingRect(embeddedNodePoints);

    return EmbeddingLocationUtilities.calculateMovingOfEmbeddedPresentation(getParentPresentation(),
        (NodePresentation) embeddedPresentation, oldParentBounds, newParentBounds);
  }
}
