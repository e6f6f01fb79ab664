/*
 * Registers the open, save and save-as operations of the rules editor in both the menu and the
 * toolbar. Each operation handler is built around the same tree component, so all three act on the
 * one project that the tree holds. The open handler is kept in a field so getFile can report its
 * last chosen file; the save and save-as handlers are only referenced by their actions.
 */
package com.quadetro.aris.client.components.boruleseditor;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.components.boruleseditor.logic.ABORuleseditorResourceBundle;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

import java.io.File;

public class ABORuleseditorProjectHandler implements IGuiAccessHandler 
{
   ABORuleseditorTree m_TreeComponent = null;
   ABORuleseditorOpenProject m_OpenProject = null;

   public ABORuleseditorProjectHandler(ABORuleseditorTree treeComponent) {
      super();
      m_TreeComponent = treeComponent;
   }

   public void createGuiBarAccess(IGuiBarAccess tool, IGuiBarAccess menu)
   {
      // getFile needs createGuiBarAccess to have run first, because m_OpenProject stays null until
      // this line.
      m_OpenProject = new ABORuleseditorOpenProject(m_TreeComponent);
      // One handler instance backs both the menu action and the toolbar action, so both entries
      // share its state and its chosen file.
      AGuiAction action = AGuiActionType.OPEN_BORULESEDITOR.createMenuAction(ABORuleseditorResourceBundle.getBundle(),m_OpenProject,null);
      // The menu position comes from the action type's menu config, while toolbar entries are
      // added with a null path.
      menu.addGuiAction(AGuiActionType.OPEN_BORULESEDITOR.getMenuActionConfig().getPathType().getPath(), action);
      tool.addGuiAction(null, AGuiActionType.OPEN_BORULESEDITOR.createToolBarAction(ABORuleseditorResourceBundle.getBundle(),m_OpenProject,null));
      
      //Save operation
      ABORuleseditorSaveProject saveProject = new ABORuleseditorSaveProject(m_TreeComponent);
      action = AGuiActionType.SAVE_BORULESEDITOR.createMenuAction(ABORuleseditorResourceBundle.getBundle(),saveProject,null);
      menu.addGuiAction(AGuiActionType.SAVE_BORULESEDITOR.getMenuActionConfig().getPathType().getPath(), action);
      tool.addGuiAction(null, AGuiActionType.SAVE_BORULESEDITOR.createToolBarAction(ABORuleseditorResourceBundle.getBundle(),saveProject,null));
     
      //Save as operation   
      ABORuleseditorSaveAsProject saveAsProject = new ABORuleseditorSaveAsProject(m_TreeComponent);
      action = AGuiActionType.SAVEAS_BORULESEDITOR.createMenuAction(ABORuleseditorResourceBundle.getBundle(),saveAsProject,null);
      menu.addGuiAction(AGuiActionType.SAVEAS_BORULESEDITOR.getMenuActionConfig().getPathType().getPath(), action);
      tool.addGuiAction(null, AGuiActionType.SAVEAS_BORULESEDITOR.createToolBarAction(ABORuleseditorResourceBundle.getBundle(),saveAsProject,null));
      
   }

   /**
    * Contributes no popup entries; the tree's own context menu comes from the listener it attaches
    * to its tree view.
    */
   public void createPopupAccess(IPopupAccess context, IClientEvent e)
   {

   }

   /**
    * @return the opened file
    */
   public File getFile()
   {
      // Reflects the open handler's last dialog result, which is null when the dialog returned no
      // file.
      return m_OpenProject.getFile();
   }
}
