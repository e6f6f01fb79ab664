/*
 * Menu handler that asks the selected tab item to run operation 174. It is hidden outside the
 * designer module, when the selection contains a lane, or when the selected model is a UML model.
 * Otherwise it is active only when a tab item is selected whose model has write access.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.designer.IDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AImportGraphicOperationHandler implements IOperationHandler {
   private final ADesignerComponent m_designer;

   public AImportGraphicOperationHandler(ADesignerComponent designer) {
      this.m_designer = designer;
   }

   public void execute() {
      // Assumes a selected tab item exists; with none, this throws.
      this.m_designer.getTabItemManager().getSelectedTabItem().executeOperation(174, (Object[])null);
   }

   /**
    * Checks run in order: module, then lanes in the event's selection, then UML model, then write
    * access. A writable non-UML model gives ACTIVE, and no selected tab item gives INACTIVE.
    */
   public AGuiActionState getState(IClientEvent event) {
      if(!this.m_designer.getContainer().getModuleController().isModuleSelected(AModuleType.DESIGNER)) {
         return AGuiActionState.INVISIBLE;
      } else if(this.containesLanes(event.getSelectedNodes())) {
         return AGuiActionState.INVISIBLE;
      } else {
         IDesignerTabItem selectedTabItem = this.m_designer.getTabItemManager().getSelectedTabItem();
         return selectedTabItem != null && selectedTabItem.getModel().isUmlModel()?AGuiActionState.INVISIBLE:(selectedTabItem != null && selectedTabItem.getModel().hasWriteAccess()?AGuiActionState.ACTIVE:AGuiActionState.INACTIVE);
      }
   }

   /**
    * Any node of kind LANE makes this true; an empty array gives false, and a null array throws.
    */
   private boolean containesLanes(INodeId[] nodeIds) {
      INodeId[] ids = nodeIds;
      int count = nodeIds.length;

      for(int i = 0; i < count; ++i) {
         INodeId id = ids[i];
         if(id.getKind() == ANodeKind.LANE) {
            return true;
         }
      }

      return false;
   }

   public int[] getEventsForUpdate() {
      return new int[]{6222, 3000, 6218};
   }
}
