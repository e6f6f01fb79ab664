/*
 * Shared base for handlers that put one command into the toolbar, the SOA menu and the SOA
 * designer popup. The constructor stores the input and its bundle, then calls the subclass's
 * createActions, which uses the create methods here to build actions bound to getActionHandler.
 * The add methods later register those actions, skipping any that is null, and for a popup first
 * set the action's state from the handler for the current event.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APathItemType;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.AToolBarButton;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Action;

abstract class ABaseHandler implements IGuiAccessHandler {

	private IResourceBundle bundle;
	private IActionInput input;

	public ABaseHandler(IActionInput input) {
		this.input = input;
		this.bundle = input.getBundle();

		// Runs before any subclass field initializer or constructor body, so createActions and
		// getActionHandler see subclass fields at their default values; input and bundle are
		// assigned first because those overrides read them.
		createActions();
	}

	/**
	 * Each create method binds the action to whatever getActionHandler returns; the subclasses
	 * shown cache one instance, so all actions of one command share a handler.
	 */
	protected AGuiAction createMenuItemAction(String txtAction, char acceleror, AMenuActionConfig actionConfig) {
		AMenuItem menuItem = new AMenuItem(txtAction);
		AGuiAction menuItemAction = new AGuiAction(menuItem, txtAction);
		menuItemAction.setHandler(getActionHandler());
		menuItemAction.setActionConfig(actionConfig);
		menuItemAction.setMnemonic(acceleror);

		return menuItemAction;
	}

	protected AGuiAction createPopupAction(String txtAction, String txtLabel, char acceleror, APopupActionConfig actionConfig) {
		AMenuItem popupItem = new AMenuItem(txtAction);
		AGuiAction popupAction = new AGuiAction(popupItem, txtLabel);
		popupAction.setMnemonic(acceleror);
		popupAction.putValue(Action.NAME, txtAction);
		popupAction.setHandler(getActionHandler());
		popupAction.setActionConfig(actionConfig);

		return popupAction;
	}

	protected AGuiAction createToolBarAction(String txtAction, char acceleror, AIconType type) {
		AToolBarButton toolBarButton = new AToolBarButton(type.getIcon());
		AGuiAction toolBarAction = new AGuiAction(toolBarButton, txtAction);
		toolBarAction.setHandler(getActionHandler());
		toolBarAction.setMnemonic(acceleror);
		// GUI section of the SOA top menu
		toolBarAction.setGuiSection(150400);

		return toolBarAction;
	}

	protected abstract void createActions();

	protected abstract IOracleActionHandler getActionHandler();

	/**
	 * A null action is skipped, which lets a subclass leave out the toolbar button; the toolbar
	 * entry is added with no path, the menu entry under the SOA path.
	 */
	protected void addGuiBarActions(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess, AGuiAction toolBarAction, AGuiAction menuItemAction) {
		if (null != toolBarAction) {
			toolBarAccess.addGuiAction(null, toolBarAction);
		}
		if (null != menuItemAction) {
			menuAccess.addGuiAction(APathItemType.SOA.getPath(), menuItemAction);
		}
	}

	protected void addPopupAction(IPopupAccess access, IClientEvent evt, AGuiAction popupAction) {
		if (null == popupAction) {
			return;
		}

		// Get state of menu item/toolbar button
		AGuiActionState state = getActionHandler().getState(evt);

		// In popup menu an inactive action is hidden
		if (state.equals(AGuiActionState.INACTIVE)) {
			state = AGuiActionState.INVISIBLE;
		}

		// Apply state
		popupAction.setState(state);

		// Add to popup menu
		access.addPopupAction(APathItemType.SOA_DESIGNER.getPath(), popupAction);
	}

	protected IResourceBundle getBundle() {
		return bundle;
	}

	protected IActionInput getInput() {
		return input;
	}

}
