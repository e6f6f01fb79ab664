/*
 * Menu handler that asks the selected tab item to run operation 170. It is hidden outside the
 * designer module, for UML models, and when the first selected node is a group. It is active only
 * when the focused component is a designer view and the selected tab item's model has write
 * access.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUmlModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.AAbstractDesignerViewComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class ANewObjectOperationHandler implements IOperationHandler {
   private final ADesignerComponent m_designer;

   public ANewObjectOperationHandler(ADesignerComponent designer) {
      this.m_designer = designer;
   }

   public void execute() {
      // Assumes a selected tab item; with none, this throws.
      this.m_designer.getTabItemManager().getSelectedTabItem().executeOperation(170, (Object[])null);
   }

   public AGuiActionState getState(IClientEvent event) {
      if(!this.m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
         return AGuiActionState.INVISIBLE;
      } else if(this.m_designer.getTabItemManager().getSelectedTabItem() != null && this.m_designer.getTabItemManager().getSelectedTabItem().getModel() instanceof AUmlModel) {
         return AGuiActionState.INVISIBLE;
      } else if(event != null && event.getSelectedNodes() != null && event.getSelectedNodes().length > 0 && event.getSelectedNodes()[0] != null && event.getSelectedNodes()[0].getKind() == ANodeKind.GROUP) {
         return AGuiActionState.INVISIBLE;
      } else {
         Object selectableComponent = this.m_designer.getContainer().getSelectionController().getSelectedComponent();
         // A focused component other than a designer view gives INACTIVE whatever the model's
         // write access; with a designer view, ACTIVE needs a selected tab item whose model is
         // writable.
         return !(selectableComponent instanceof AAbstractDesignerViewComponent)?AGuiActionState.INACTIVE:(this.m_designer.getTabItemManager().getSelectedTabItem() != null && this.m_designer.getTabItemManager().getSelectedTabItem().getModel().hasWriteAccess()?AGuiActionState.ACTIVE:AGuiActionState.INACTIVE);
      }
   }

   public int[] getEventsForUpdate() {
      return new int[]{6222, 3000, 6218};
   }
}
