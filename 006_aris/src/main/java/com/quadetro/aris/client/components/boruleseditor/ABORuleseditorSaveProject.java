/*
 * Saves the tree component's loaded project in place, with no dialog; the tree does nothing when
 * no project is loaded. The action is shown only while the tree belongs to the selected module,
 * and it uses the same event ids as the open and save-as handlers.
 */
package com.quadetro.aris.client.components.boruleseditor;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class ABORuleseditorSaveProject implements IOperationHandler 
{
   ABORuleseditorTree m_TreeComponent = null;

   public ABORuleseditorSaveProject(ABORuleseditorTree treeComponent)
   {
      super();
      m_TreeComponent = treeComponent;
   }

   public void execute()
   {
      m_TreeComponent.saveProject();      
   }
   
   public AGuiActionState getState(IClientEvent event)
   {
      if(m_TreeComponent.getContainer().getModuleController().getComponentsOfSelectedModule().contains(m_TreeComponent))
      {
         return AGuiActionState.ACTIVE;
      }
      else
      {
         return AGuiActionState.INVISIBLE;
      }
   }

   public int[] getEventsForUpdate()
   {
      return new int[]{3000,6218};
   }

}
