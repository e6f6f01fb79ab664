/*
 * Keeps an object lifeline's line hanging below its parent node. The line is one unit wide, starts
 * at the horizontal centre of the parent's bottom edge and keeps its own height.
 * adaptEmbeddedNodeBoundingRect applies this placement to a requested embedded shape.
 * calculateEmbeddedLocations applies the same placement when the parent receives a new shape.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlObjectLifelineLineSymbol;

import java.awt.Rectangle;
import java.awt.Shape;

public class ObjectLifelineEmbeddingLocationHandler extends BaseNodeEmbeddingLocationHandler
{

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingLocationHandler#isHandlerForEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
   */
  public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol)
  {
    // Any other symbol, and null, yields false.
    return embeddedSymbol instanceof UmlObjectLifelineLineSymbol;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler#adaptEmbeddedNodeBoundingRect(com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation, java.awt.Shape, java.awt.Shape)
   */
  public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation parentPresentation, Shape parentShape,
      Shape embeddedShape)
  {
    // Position comes only from the parent rectangle; of the requested embedded shape, only its
    // height is used.
    Rectangle parentRect = getParentBoundingRect(parentShape);
    // Example: a parent at (40,20) sized 101x30 gives x = 40 + 50 = 90, because integer division
    // drops the half, and y = 20 + 30 = 50. That places a line one unit wide directly under the
    // parent's bottom edge.
    Rectangle newEmbeddedRect = new Rectangle(
        parentRect.x + parentRect.width / 2, 
        parentRect.y + parentRect.height,
        1, embeddedShape.getBounds().height);
    return newEmbeddedRect;
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingLocationHandler#calculateEmbeddedLocations(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation, java.awt.Shape, com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause)
   */
  public ILocationParameter calculateEmbeddedLocations(Presentation embeddedPresentation, Shape newEmbeddingShape,
      SetBoundsCause cause)
  {

    Rectangle embeddingRect = newEmbeddingShape.getBounds();
    // The cast requires a node presentation; any other kind throws ClassCastException.
    NodePresentation embeddedNodePresentation = (NodePresentation)embeddedPresentation;
    // Uses the embedded node's current height, so moving or resizing the parent never changes the
    // line's length, only where it starts.
    return new BoundingRectParameter(embeddedNodePresentation, new Rectangle(
        embeddingRect.x + embeddingRect.width / 2, 
        embeddingRect.y + embeddingRect.height,
        1, embeddedNodePresentation.getBoundingRect().height));
  }

}
