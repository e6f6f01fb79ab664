/*
 * Carries out the script editor's tab-independent commands by passing them to a report tab handler
 * and to the component's event and GUI access handlers. Closing all tabs refreshes buttons and
 * menus afterwards. Closing the selected tab is refused in embedded runtime mode. Saving all first
 * sends a prepare-for-save event.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.components.scripteditor.actions.IIndependentCommands;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorEventHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.AScriptEditorGuiAccessHandler;
import com.quadetro.aris.client.components.scripteditor.logic.handler.IReportTabHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;

public class AIndependentCommandHandler implements IIndependentCommands
{
   private IReportTabHandler m_tabHandler;
   private IClientComponent m_component;

   AIndependentCommandHandler(IClientComponent component, IReportTabHandler tabHandler)
   {
      m_component = component;
      m_tabHandler = tabHandler;
   }

   private AScriptEditorEventHandler getEventHandler()
   {
      // The cast throws ClassCastException if the component's event handler is not an
      // AScriptEditorEventHandler.
      return (AScriptEditorEventHandler)m_component.getEventHandler();
   }

   private AScriptEditorGuiAccessHandler getGuiAccessHandler()
   {
      return (AScriptEditorGuiAccessHandler)m_component.getGuiAccessHandler();
   }

   @Override
   public boolean closeAll()
   {
      boolean result = m_tabHandler.closeAll(true);
      // The refresh runs after closing, so buttons and menus match the remaining tabs.
      getGuiAccessHandler().updateButtonsAndMenus();
      return result;
   }

   @Override
   public boolean closeSelected()
   {
      // Without a container the runtime mode cannot be read, so the close goes ahead.
      if (m_component.getContainer() != null)
      {
         if (m_component.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED)
         {
            // in embedded mode the selected script is not closed
            return false;
         }
      }
      
      return m_tabHandler.closeSelected();
   }

   @Override
   public boolean newScript()
   {
      // Success means OnNewScript returned a non-null result.
      return getEventHandler().OnNewScript(null, -1) != null;
   }

   @Override
   public boolean saveAll()
   {
      // The event is sent before any tab is saved.
      getEventHandler().sendPrepareForSaveEvent();
      return m_tabHandler.saveAll();
   }

   @Override
   public boolean setNextSelectedTabItem()
   {
      return m_tabHandler.setNextSelectedTabItem();
   }

   @Override
   public boolean setPrevSelectedTabItem()
   {
      return m_tabHandler.setPrevSelectedTabItem();
   }
}
