/*
 * Property action that, on top of the inherited activity check, stays inactive when the first
 * selected node is the inherited-model-types node.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AModelTypePropertyAction extends APropertyBaseAction {

   public AModelTypePropertyAction(ANodeActionHelper helper) {
      super(helper);
   }

   public boolean isActive() {
      if (!super.isActive()) {
         return false;
      }
      ANodeKind nodeKind = getActionHelper().getSelectedNode().getKind();
      return isPropertyPossibleForNodeKind(nodeKind);
   }

   /**
    * Overridable hook that rejects only INHERITMODELTYPES; every other node kind is allowed.
    */
   protected boolean isPropertyPossibleForNodeKind(ANodeKind nodeKind) {
      return ANodeKind.INHERITMODELTYPES != nodeKind;
   }
}
