/*
 * Shared base for the grid on and grid off actions. It runs the grid switch as an undoable single
 * command on the designer document's command controller.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IGridLayerController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.LayerAdministrationHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.AAbstractTabItem;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;

public abstract class AGridOnOffAction extends AArisAction {
   public AGridOnOffAction(AAbstractTabItem tabItem) {
      super(tabItem);
   }

   /**
    * The grid layer controller is looked up once and captured, so execute and undo act on the same
    * controller. Undo sets !b and not a saved prior state: after changeGridMode(true) the undo
    * turns the grid off even if it was already on.
    */
   protected void changeGridMode(final boolean b) {
      ICommandController commandController = this.getTabItem().getDesignerComponent().getDesignerDocument().getCommandController();
      final IGridLayerController glc = LayerAdministrationHelper.getGridLayerController(this.getDesignerPane());
      commandController.executeCommand(new SingleCommand() {
         public boolean execute() {
            glc.setActive(b);
            return true;
         }

         public void undo() {
            glc.setActive(!b);
         }
      });
   }
}
