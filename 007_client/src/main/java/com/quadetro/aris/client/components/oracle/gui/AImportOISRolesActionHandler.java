/*
 * Adds the external-role import action to the main menu and to the popup menu, but not to the tool
 * bar. Each call builds a new AImportOISRolesOperationHandler from the stored input. The popup
 * version passes the event, so the handler starts with the event's first selected node. The menu
 * version starts with no node and picks one up in getState.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;

public class AImportOISRolesActionHandler implements IGuiAccessHandler {

	private final IActionInput m_input;

	public AImportOISRolesActionHandler(IActionInput input) {
		m_input = input;
	}

	public void createGuiBarAccess(IGuiBarAccess toolBar, IGuiBarAccess menu) {
		// The operation handler is built anew on every call, so no selection carries over between
		// menu builds.
		menu.addGuiAction(null, AGuiActionType.IMPORT_EXTERNAL_ROLES.createMenuAction(m_input.getBundle(), new AImportOISRolesOperationHandler(m_input), null));
	}

	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		popupAccess.addPopupAction(null, AGuiActionType.IMPORT_EXTERNAL_ROLES.createPopupMenuAction(m_input.getBundle(), new AImportOISRolesOperationHandler(m_input, event), null));
	}

}
