package com.quadetro.aris.client.common;

import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * The menus, the toolbar and the keyboard shortcut table all hold the same AGuiAction objects, as
 * the paths parameter of addGuiAction shows.
 */
public interface IGuiBarAccess {

	/**
	 * Adds a menu and/or a toolbar option to the GUIbar of the client
	 * @param paths path where the action should be displayed in the client hierarchically (leaf = toolbar, rest = menu) or null if only in the keyboard shortcut table
     * @param action the action to add
	 */
    boolean addGuiAction(APathItem[] paths, AGuiAction action);
    /**
     * Remove a menu and/or a toolbar option from the GUIbar of the client
     */
    void removeGuiAction(AGuiAction action);
    /**
     * Updates the actions based on ARIS client event.
     * @param event the ARIS client event
     */
    void updateActionsState(IClientEvent event);
    /**
     * Updates the actions.
     */
    void refresh();
    /**
     * The complete GUI turns gray or not
     * @param b true to gray the actions
     */
    void grayGuiActions(boolean b);
}
