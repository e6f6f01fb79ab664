/*
 * Lays out the model's occurrences in the order getSortedDesignerOccs returns them, showing a wait
 * cursor while doLayout runs; the enabled state comes from allowdWhenChangeable.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;

import java.awt.event.ActionEvent;

public class ALayoutAction extends AActionBase {
   public ALayoutAction(AWebDesignerTabItem item) {
      super(item);
   }

   public ActionState getState() {
      return this.allowdWhenChangeable();
   }

   public void actionPerformed(ActionEvent event) {
      this.getADesignerComponent().setWaitCursor(true);
      this.getModel().doLayout(this.getModel().getSortedDesignerOccs());
      this.getADesignerComponent().setWaitCursor(false);
   }
}
