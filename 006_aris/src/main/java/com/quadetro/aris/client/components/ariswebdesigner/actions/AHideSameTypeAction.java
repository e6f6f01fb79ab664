/*
 * Runs the navigation mode controller's hideSameType operation, and is enabled only while that
 * controller reports that the selection contains hideable elements; the state is asked of the
 * controller again on each getState call.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class AHideSameTypeAction extends AActionBase {
   public AHideSameTypeAction(AWebDesignerTabItem item) {
      super(item);
   }

   public ActionState getState() {
      return this.booleanToState(this.getWebDesignerTabItem().getNavigationModeController().selectionContainsHideables());
   }

   public void actionPerformed(ActionEvent event) {
      this.getWebDesignerTabItem().getNavigationModeController().hideSameType();
   }
}
