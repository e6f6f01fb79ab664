/*
 * Switches the designer grid on, and is enabled only while the model is writable and does not use
 * the grid.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;

import java.awt.event.ActionEvent;

public class AGridOnAction extends AGridOnOffAction {
   public AGridOnAction(AAbstractTabItem tabItem) {
      super(tabItem);
   }

   /**
    * Mirror of the grid-off condition, so at most one of the two actions is enabled at a time.
    */
   public ActionState getState() {
      return booleanToState(this.getModel().isWritable() && !this.getModel().getUseGrid());
   }

   public void actionPerformed(ActionEvent e) {
      this.changeGridMode(true);
   }
}
