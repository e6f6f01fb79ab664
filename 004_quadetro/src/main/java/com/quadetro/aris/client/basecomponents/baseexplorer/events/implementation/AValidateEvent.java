/*
 * Validation notification that records the controller's selected nodes at construction and exposes
 * them through the inherited getSelectedNodes.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.events.implementation;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.baseexplorer.events.IValidateEvent;

public class AValidateEvent extends ANotifyEvent implements IValidateEvent
{

   public AValidateEvent( ISelectionController controller )
   {
      super( controller );
   }

}
