/*
 * Configures edge placement in the UML designer. Easy edge drawing is always switched on, but
 * never with a floating anchor point, whatever the source presentation or start point.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.interactions;

import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultPlaceEdgeInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;

public class UmlDesignerPlaceEdgeInteraction extends DefaultPlaceEdgeInteraction
{

  @Override
  protected boolean isEasyEdgeDrawingModeEnabled()
  {
    return true;
  }

  @Override
  protected boolean isEasyEdgeDrawingWithFloatingAnchorPoint(Presentation sourcePresentation,
        Point startPoint)
  {
    return false;
  }
}
