/*
 * Refresh notification that carries only the nodes selected in the controller at construction; it
 * adds no fields or behaviour of its own.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IRefreshEvent;

public class ARefreshEvent extends ANotifyEvent implements IRefreshEvent
{

   public ARefreshEvent( ISelectionController controller )
   {
      super( controller );
   }

}
