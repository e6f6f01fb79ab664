/*
 * Maintains the menu and toolbar actions and the popup menus. It creates the bar inside a given
 * panel and updates the actions and popup contents from a client event.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.APanel;

public interface IGuiAccessController extends IContainerController
{ 
  public void createGuiBarAccess(APanel guiBarContainer);
	
  public void updateGuiBarActions(IClientEvent event);
  
  public void createPopupMenu(IClientEvent event);
  
  public AGuiAction[] getPopupActions(IClientEvent event);
  
  public boolean isShowInactivePopupMenuItems();

  /** Greys all menu and toolbar actions out (false) or back in (true). */
  public void enableGuiActions(boolean enabled);
}
