/*
 * Supplies the tool tip text for a mouse event on a lane, and its background colour.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import java.awt.Color;
import java.awt.event.MouseEvent;

public interface ILaneToolTipHandler extends IDesignerLaneHandler {
   String getToolTipText(MouseEvent event);

   Color getBackgroundColor();
}
