/*
 * Supplies the accept-IT-update command as a toolbar button, a SOA menu item and a SOA designer
 * popup entry. The base constructor calls createActions, which builds all three actions from one
 * resource text and mnemonic and binds each to the single handler getActionHandler creates on
 * first use. createGuiBarAccess and createPopupAccess later hand those prepared actions to the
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

public class AAcceptITUpdateHandler extends ABaseHandler implements IAcceptITUpdate {

	/**
	 * Set during the base constructor, before this class's field initializers run; an initializer
	 * here, even "= null", would erase the handler after super returns and make later calls create
	 * a second one.
	 */
	private IOracleActionHandler actionHandler;

	/**
	 * Also assigned from the base constructor through createActions, so these fields must stay
	 * without initializers too.
	 */
	private AGuiAction toolBarActionAccept;
	private AGuiAction menuItemActionAccept;
	private AGuiAction popupActionAccept;

	public AAcceptITUpdateHandler(IActionInput input) {
		super(input);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	@Override
	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess) {
		addGuiBarActions(toolBarAccess, menuAccess, toolBarActionAccept, menuItemActionAccept);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	@Override
	public void createPopupAccess(IPopupAccess access, IClientEvent evt) {
		addPopupAction(access, evt, popupActionAccept);
	}

	@Override
	protected void createActions() {
		// The same tooltip text is used as the toolbar text, the menu label and the popup label.
		String txtAction = getBundle().getString("MAINWND.MAINMENU.ACCEPT_IT_CHANGE.MNI.TTP"); //$NON-NLS-1$
		char acceleror = getBundle().getMnemonic("MAINWND.MAINMENU.ACCEPT_IT_CHANGE.MNI"); //$NON-NLS-1$

		toolBarActionAccept = createToolBarAction(txtAction, acceleror, AIconType.ACCEPT_IT_UPDATE);
		menuItemActionAccept = createMenuItemAction(txtAction, acceleror, AMenuActionConfig.SOA_ACCEPT_IT_CHANGE);
		popupActionAccept = createPopupAction(txtAction, txtAction, acceleror, APopupActionConfig.SOA_ACCEPT_IT_CHANGE);

	}

	@Override
	protected IOracleActionHandler getActionHandler() {
		if (null == actionHandler) {
			actionHandler = new AAcceptITUpdateActionHandler(getInput(), new INodeId[] {});
		}

		return actionHandler;
	}

}
