/*
 * Supplies the decline-IT-update command as a toolbar button, a SOA menu item and a SOA designer
 * popup entry. The base constructor calls createActions, which builds all three actions from one
 * resource text and mnemonic and binds them to the single handler that getActionHandler creates on
 * first use. createGuiBarAccess and createPopupAccess later register the prepared actions with the
 * framework.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ADeclineITUpdateHandler extends ABaseHandler implements IDeclineITUpdate {

	/**
	 * Assigned while the base constructor runs; adding an initializer, even "= null", would clear
	 * it after super returns so a second handler would be created later.
	 */
	private IOracleActionHandler actionHandler;

	/**
	 * Filled by createActions from the base constructor, so these fields must stay without
	 * initializers.
	 */
	private AGuiAction toolBarActionDecline;
	private AGuiAction menuItemActionDecline;
	private AGuiAction popupActionDecline;

	public ADeclineITUpdateHandler(IActionInput input) {
		super(input);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	@Override
	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess) {
		addGuiBarActions(toolBarAccess, menuAccess, toolBarActionDecline, menuItemActionDecline);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	@Override
	public void createPopupAccess(IPopupAccess access, IClientEvent evt) {
		addPopupAction(access, evt, popupActionDecline);
	}

	@Override
	protected void createActions() {
		// One tooltip text serves the toolbar, the menu item and both popup labels.
		String txtAction = getBundle().getString("MAINWND.MAINMENU.DECLINE_IT_CHANGE.MNI.TTP"); //$NON-NLS-1$
		char acceleror = getBundle().getMnemonic("MAINWND.MAINMENU.DECLINE_IT_CHANGE.MNI"); //$NON-NLS-1$

		toolBarActionDecline = createToolBarAction(txtAction, acceleror, AIconType.DECLINE_IT_UPDATE);
		menuItemActionDecline = createMenuItemAction(txtAction, acceleror, AMenuActionConfig.SOA_DECLINE_IT_CHANGE);
		popupActionDecline = createPopupAction(txtAction, txtAction, acceleror, APopupActionConfig.SOA_DECLINE_IT_CHANGE);

	}

	@Override
	protected IOracleActionHandler getActionHandler() {
		if (null == actionHandler) {
			actionHandler = new ADeclineITUpdateActionHandler(getInput(), new INodeId[] {});
		}

		return actionHandler;
	}

}
