/*
 * Popup variant of the extension transformation that hides the entry instead of greying it out. It
 * returns INVISIBLE when Oracle behavior is off or when the base class reports INACTIVE, and
 * passes any other state through unchanged. The base class still stores the event's selection as a
 * side effect.
 */
package com.quadetro.aris.client.components.oracle.actions.transform;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.oracle.logic.AOracleComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ExtTransformationPopupAction extends ExtTransformationAction
{

   public ExtTransformationPopupAction(final IActionInput input)
   {
      super(input);
   }

   public ExtTransformationPopupAction(final IActionInput input, final INodeId[] sourceNodes)
   {
      super(input, sourceNodes);
   }

   @Override
   public AGuiActionState getState(final IClientEvent event)
   {
      if (!AOracleComponent.isOracleBehaviorActive())
      {
         return AGuiActionState.INVISIBLE;
      }
      final AGuiActionState guiActionState = super.getState(event);
      // Only INACTIVE is mapped to INVISIBLE; an ACTIVE result is returned as is.
      if (guiActionState.equals(AGuiActionState.INACTIVE))
      {
         return AGuiActionState.INVISIBLE;
      }
      return guiActionState;
   }
}
