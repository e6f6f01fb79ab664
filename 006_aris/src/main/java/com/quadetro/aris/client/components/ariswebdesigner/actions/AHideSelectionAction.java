/*
 * Runs the navigation mode controller's hideSelected operation, and uses the same enabling test as
 * the same-type hide action, so both are enabled exactly when the controller says the selection
 * contains hideable elements.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class AHideSelectionAction extends AActionBase {
   public AHideSelectionAction(AWebDesignerTabItem item) {
      super(item);
   }

   public ActionState getState() {
      return this.booleanToState(this.getWebDesignerTabItem().getNavigationModeController().selectionContainsHideables());
   }

   public void actionPerformed(ActionEvent event) {
      this.getWebDesignerTabItem().getNavigationModeController().hideSelected();
   }
}
