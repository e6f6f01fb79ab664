/*
 * Moves edge anchor points when an object lifeline node is resized, keeping an edge at its old
 * height where possible. The base handler computes the new point first, and this class only
 * corrects that point's y coordinate.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeAnchorPointHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Policy Klasse für eine Anpassung der Position von Kanten, die an der ObjectLifelineLine anliegen
 *
 */
public class ObjectLifelineAnchorPointHandler extends DefaultNodeAnchorPointHandler
{
  public ObjectLifelineAnchorPointHandler(NodePresentation ownerPresentation)
  {
    super(ownerPresentation);
  }
  
  @Override
  public Point calculateNewAnchorPoint(EdgePresentation edgePresentation, boolean atSource, Rectangle oldRect, Rectangle newRect)
  {
    // A null result from the base handler is passed on unchanged, with no correction.
    Point newPoint = super.calculateNewAnchorPoint(edgePresentation, atSource, oldRect, newRect);
    if (newPoint == null)
      return null;
    
    // Only a change in height triggers the correction; a pure move, or a width change at the same
    // height, keeps the base result.
    int heightChange = oldRect.height - newRect.height;
    if (heightChange != 0)
    {
      Point oldAnchorPoint = edgePresentation.getAnchorPoint(atSource);
      // The old y is kept only if it still lies inside the new rectangle, with the bottom
      // excluded. Example: y=100 and height 200 cover 100 to 299, so an old anchor at 250 stays at
      // 250. An anchor at 320 keeps the base handler's y.
      if (newRect.y <= oldAnchorPoint.y && oldAnchorPoint.y < newRect.y + newRect.height)
        newPoint.y = oldAnchorPoint.y;
    }

    return newPoint;
  }
}
