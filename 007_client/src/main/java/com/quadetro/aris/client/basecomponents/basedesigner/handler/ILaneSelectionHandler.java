/*
 * Reads and sets a lane's selection flag.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

public interface ILaneSelectionHandler extends IDesignerLaneHandler {
   boolean isSelected();

   void setSelected(boolean selected);
}
