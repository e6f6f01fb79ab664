/*
 * Abstract base for explorer notification events; it captures the selected nodes once at
 * construction, either from an array or from a selection controller.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.INotifyEvent;

abstract class ANotifyEvent implements INotifyEvent
{

   private final AExplorerNode[] m_selectedNodes;

   protected ANotifyEvent( AExplorerNode[] selectedNodes )
   {
      m_selectedNodes = selectedNodes;
   }

   protected ANotifyEvent( ISelectionController controller )
   {
      // The controller is queried only here, once; the event keeps the array returned at that
      // moment.
      this( controller.getSelectedNodes() );
   }

   public AExplorerNode[] getSelectedNodes()
   {
      return m_selectedNodes;
   }

}
