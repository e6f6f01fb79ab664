/*
 * Open-node notification that carries only the selection the controller reports when the event is
 * built; it adds nothing to ANotifyEvent.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IOpenNodeEvent;

public class AOpenNodeEvent extends ANotifyEvent implements IOpenNodeEvent
{

   public AOpenNodeEvent( ISelectionController controller )
   {
      super( controller );
   }

}
