/*
 * Property action that also stays inactive when the first selected node is the user-symbols node;
 * the node-kind test is an overridable hook.
 */
package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.framework.identification.ANodeKind;

public class ASymbolTypePropertyAction extends APropertyBaseAction {

   public ASymbolTypePropertyAction(ANodeActionHelper helper) {
      super(helper);
   }

   public boolean isActive() {
      if (!super.isActive()) {
         return false;
      }

      return isPropertyPossibleForNodeKind(getActionHelper().getSelectedNode().getKind());
   }

   protected boolean isPropertyPossibleForNodeKind(ANodeKind nodeKind) {
      return ANodeKind.USERSYMBOLS != nodeKind;
   }
}
