package com.quadetro.aris.client.common;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Actions added or removed here become visible in menus and toolbars after refresh().
 */
public interface IGuiBarAccess 
{
   /**
    * Insert the action into the main menu and/or toolbar. 
    * An already existing action with the same classname is replaced.
    */

   public boolean addGuiAction(APathItem[] path, AGuiAction action);
   
   
   /** 
    * Disables the action and removes it from enclosing coolbars and menu.
    */
    
   public void removeGuiAction(AGuiAction action);
   
   /**
    * Update enable and check behaviour of all actions in menu and toolbar
    */
    
   public void updateActionsState(IClientEvent event);
   
   /**
    * Refresh gui (menues, toolbars) to reflect the latest state of added and 
    * removed actions  
    */
    
   public void refresh();
}
