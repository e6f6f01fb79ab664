/*
 * Switches the designer grid off, and is enabled only while the model is writable and uses the
 * grid.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;

import java.awt.event.ActionEvent;

public class AGridOffAction extends AGridOnOffAction {
   public AGridOffAction(AAbstractTabItem tabItem) {
      super(tabItem);
   }

   /**
    * The state depends only on the model flags; the current grid layer controller is not
    * consulted.
    */
   public ActionState getState() {
      return booleanToState(this.getModel().isWritable() && this.getModel().getUseGrid());
   }

   public void actionPerformed(ActionEvent e) {
      this.changeGridMode(false);
   }
}
