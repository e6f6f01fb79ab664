/*
 * Declares the container operations that build the GUI bar, refresh its actions and build popup
 * menus, driven by client events.
 */
package com.quadetro.aris.client.framework.controller;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.APanel;

public interface IGuiAccessController
    extends IContainerController
{
    void createGuiBarAccess(APanel mainPanel);
    void updateGuiBarActions(IClientEvent event);
    void createPopupMenu(IClientEvent event);
    AGuiAction[] getPopupActions(IClientEvent event);
    boolean isShowInactivePopupMenuItems();
    void enableGuiActions(boolean enabled);
}
