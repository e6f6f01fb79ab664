/*
 * Wires the share-blueprint-with-IT action into the toolbar, the main menu and the popup menu.
 * createActions fills the three action fields from one localized text and mnemonic, and the access
 * methods register those fields, so the fields are null until it has run. Enabling and execution
 * go through a lazily built AShareBlueprintActionHandler.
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

public class AShareBlueprintHandler
		extends ABaseHandler
		implements IShareBlueprint
{
	private AGuiAction toolBarActionAccept;
	private AGuiAction menuItemActionAccept;
	private AGuiAction popupActionAccept;
	
	private IOracleActionHandler actionHandler;
	
	public AShareBlueprintHandler(IActionInput input)
	{
		super(input);
	}
	
	@Override
	public void createGuiBarAccess(IGuiBarAccess genericAccess, IGuiBarAccess variableAccess)
	{
		addGuiBarActions(genericAccess, variableAccess, toolBarActionAccept, menuItemActionAccept);
	}
	
	@Override
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
	{
		addPopupAction(popupAccess, event, popupActionAccept);
	}
	
	@Override
	protected void createActions()
	{
		String text = getBundle().getString("MAINWND.MAINMENU.SHARE_BLUEPRINT_WITH_IT.MNI.TTP");
		char mnemonic = getBundle().getMnemonic("MAINWND.MAINMENU.SHARE_BLUEPRINT_WITH_IT.MNI");
		// All three actions share one text and mnemonic; only the toolbar action also gets an
		// icon.
		toolBarActionAccept = createToolBarAction(text, mnemonic, AIconType.SHARE_BLUEPRINT_WITH_IT);
		menuItemActionAccept = createMenuItemAction(text, mnemonic, AMenuActionConfig.SOA_SHARE_BLUEPRINT_WITH_IT);
		popupActionAccept = createPopupAction(text, text, mnemonic, APopupActionConfig.SOA_SHARE_BLUEPRINT_WITH_IT);
	}
	
	@Override
	protected IOracleActionHandler getActionHandler()
	{
		if (null == actionHandler)
		{
			// Built once with an empty selection; state queries supply the real nodes before
			// execute uses them.
			actionHandler = new AShareBlueprintActionHandler(getInput(), new INodeId[0]);
		}
		return actionHandler;
	}
}
