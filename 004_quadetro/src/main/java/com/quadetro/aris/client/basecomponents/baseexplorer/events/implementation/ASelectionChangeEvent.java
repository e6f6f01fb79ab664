/*
 * Final selection-change notification that holds the controller's selected nodes, read once at
 * construction; it cannot be subclassed.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.ISelectionChangeEvent;

public final class ASelectionChangeEvent extends ANotifyEvent implements ISelectionChangeEvent
{

   public ASelectionChangeEvent( ISelectionController controller )
   {
      super( controller );
   }

}
