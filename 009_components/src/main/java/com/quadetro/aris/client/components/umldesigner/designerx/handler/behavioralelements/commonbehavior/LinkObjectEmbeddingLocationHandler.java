/*
 * Positions the parts embedded in a link object's node. The link-object line symbol and the
 * link-object object symbol are accepted. Requested node rectangles are kept unchanged, and edge
 * points pass through untouched. When the parent node gets a new shape, each embedded node is
 * shifted by the same offset as the parent's top-left corner. The offset is measured against the
 * parent's current bounding rectangle, so if the parent already carries its new bounds when
 * calculateEmbeddedLocations runs, the offset is zero and nothing moves.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectLineSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectObjectSymbol;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Policy Klasse für die Anpassung der Position für ein LinkObject.<br>
 */
public class LinkObjectEmbeddingLocationHandler extends BaseNodeEmbeddingLocationHandler
{

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingLocationHandler#isHandlerForEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
   */
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol)
  {
    // Only the two symbol kinds that make up a link object are accepted; any other symbol, and
    // null, yields false.
    return embeddedSymbol instanceof UmlLinkObjectLineSymbol
        || embeddedSymbol instanceof UmlLinkObjectObjectSymbol;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#adaptEmbeddedNodeBoundingRect(com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation, java.awt.Shape, java.awt.Shape)
   */
  public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation parentPresentation,
      Shape RequestingParentShape, Shape embeddedShape)
  {
    // eingebettete Elemente behalten ihr angefordertes Rechteck
    return new Rectangle(embeddedShape.getBounds());
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#adaptEmbeddedEdgePoints(com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation, java.awt.Shape, java.awt.Point[])
   */
  public Point[] adaptEmbeddedEdgePoints(EdgePresentation embeddedEdgePresentation, Shape parentShape,
      Point[] newEdgePoints)
  {
    // The array passed in is returned as it is, not a copy, so the caller gets back exactly the
    // points it supplied.
    return newEdgePoints;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingLocationHandler#calculateEmbeddedLocations(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation, java.awt.Shape, com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause)
   */
  @Override
  public ILocationParameter calculateEmbeddedLocations(Presentation embeddedPresentation,
      Shape newEmbeddingShape, SetBoundsCause cause)
  {
    // Only node presentations are shifted; for any other presentation, such as an edge, the method
    // returns null.
    if (embeddedPresentation instanceof NodePresentation)
    {
      // eingebettetes Element um die Verschiebung des übergeordneten Knotens mitverschieben
      Rectangle parentOldBoundingRect = getParentNodePresentation().getBoundingRect();
      // Neu berechnen
      Rectangle newEmbeddingRect = newEmbeddingShape.getBounds();
      // Works on a copy, so translating it never touches the rectangle object returned by
      // getBoundingRect.
      Rectangle embeddedRect = new Rectangle(((NodePresentation)embeddedPresentation).getBoundingRect());
      // The shift is the difference between the new and old parent corners. Example: a parent
      // moving from (100,50) to (130,40) gives a shift of (30,-10), so an embedded node at
      // (110,70) ends at (140,60). Width and height stay the same.
      embeddedRect.translate(
          newEmbeddingRect.x - parentOldBoundingRect.x,
          newEmbeddingRect.y - parentOldBoundingRect.y);
      // Pairs the shifted rectangle with the node it belongs to; the node's own bounds are not
      // changed here.
      return new BoundingRectParameter((NodePresentation)embeddedPresentation, 
          embeddedRect);
      
    }
    else 
    {
      return null;
    }
  }

}
