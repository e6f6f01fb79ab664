package com.quadetro.aris.client.components.umldesigner.designerx.embedding.nestings;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

import java.awt.Rectangle;
import java.awt.Shape;

/**
 * Nesting handler: decides which symbols may be nested into the parent symbol and where they are
 * placed when the parent's bounds change.
 */
public class NestingsLocationHandler extends BaseNodeEmbeddingLocationHandler
{
  @Override
  public boolean isHandlerForEmbeddedPresentation (UmlSymbol embeddedPresentation)
  {
    // The parent is given as a presentation, so it is first resolved to its symbol; whether
    // nesting is allowed is left entirely to NestingData.
    UmlSymbol parentSymbol = UmlDesignerUtilities.getSymbol (getParentPresentation());
    return (NestingData.isNestingPossible(parentSymbol, embeddedPresentation));
  }

  /**
   * calculates the embedded locations.
   *
   * @param presentation the presentation
   * @param rect the rectangle to take into consideration
   * @param cause see setBounds
   * @return the parameter to use to size the presentation
   */
  @Override
  public ILocationParameter calculateEmbeddedLocations (final Presentation presentation,
      final Shape rect, SetBoundsCause cause)
  {
    Rectangle parentBounds = getParentNodePresentation().getBoundingRect();
    Rectangle bounds = rect.getBounds();
    if (presentation instanceof NodePresentation)
    {
      // If we are embedding a node, we compute the new bounding bounds 
      // and simply set it.
      NodePresentation nodePresentation = (NodePresentation) presentation;
      Rectangle currentBounds = nodePresentation.getBoundingRect();
      // A node keeps its offset inside the parent. For example, if the parent moves from x=100 to
      // x=130, deltaX is 30 and a nested node at x=150 goes to x=180. Width and height stay the
      // same.
      int deltaX = bounds.x - parentBounds.x;
      int deltaY = bounds.y - parentBounds.y;
      Rectangle newBounds = new Rectangle(currentBounds.x + deltaX, currentBounds.y + deltaY,
                                          currentBounds.width, currentBounds.height);
      // This runs before the parameter is built, and it works on the same newBounds object that
      // the parameter then uses.
      MoveResizeHelper.moveRectangleInRectangle(presentation, newBounds, bounds, null);
      return new BoundingRectParameter (nodePresentation, newBounds, cause, false, null);
    }
    // other presentations are resized via location parameters
    return MoveResizeHelper.resizePresentations(new Presentation[] {presentation}, parentBounds, bounds, true, cause)[0];
  }
}
