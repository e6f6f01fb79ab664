/*
 * Popup notification that pairs the explorer selection with an AWT mouse event. The selection
 * comes either from a controller or from a single given node.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IPopupEvent;

import java.awt.event.MouseEvent;

public final class APopupEvent extends ANotifyEvent implements IPopupEvent
{

   private final MouseEvent m_mouseEvent;

   public APopupEvent( ISelectionController controller, MouseEvent mouseEvent )
   {
      super( controller );
      m_mouseEvent = mouseEvent;
   }

   public APopupEvent( AExplorerNode node, MouseEvent mouseEvent )
   {
      // Wraps the single node in a one-element array, so getSelectedNodes has the same shape as
      // with a controller selection.
      super( new AExplorerNode[] { node } );
      m_mouseEvent = mouseEvent;
   }

   public MouseEvent getMouseEvent()
   {
      return m_mouseEvent;
   }

}
