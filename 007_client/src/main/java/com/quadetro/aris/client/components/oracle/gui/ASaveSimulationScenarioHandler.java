/*
 * Wires the save-simulation-scenario action into the main menu and the popup menu, with no toolbar
 * button. createActions builds both GUI actions from one localized text and mnemonic, and the
 * access methods then register them. Enabling and execution are delegated to a lazily created
 * action handler.
 */
package com.quadetro.aris.client.components.oracle.gui;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;

public class ASaveSimulationScenarioHandler
		extends ABaseHandler
		implements ISaveSimulationScenario
{
	private AGuiAction menuItemActionSave;
	private AGuiAction popupActionSave;

	private IOracleActionHandler actionHandler;
	
	public ASaveSimulationScenarioHandler(IActionInput input)
	{
		super(input);
	}
	
	@Override
	public void createGuiBarAccess(IGuiBarAccess genericAccess, IGuiBarAccess variableAccess)
	{
		// Null stands for the toolbar action, which this handler never creates.
		addGuiBarActions(genericAccess, variableAccess, null, menuItemActionSave);
	}
	
	@Override
	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event)
	{
		addPopupAction(popupAccess, event, popupActionSave);
	}
	
	@Override
	protected void createActions()
	{
		// The same tooltip text is later used as both the popup's label and its tooltip.
		String text = getBundle().getString("MAINWND.MAINMENU.SAVE_SIMULATION_SCENARIO.MNI.TTP");
		char mnemonic = getBundle().getMnemonic("MAINWND.MAINMENU.SAVE_SIMULATION_SCENARIO.MNI");
		menuItemActionSave = createMenuItemAction(text, mnemonic, AMenuActionConfig.SOA_SAVE_SIMULATION_SCENARIO);
		popupActionSave = createPopupAction(text, text, mnemonic, APopupActionConfig.SOA_SAVE_SIMULATION_SCENARIO);
	}
	
	@Override
	protected IOracleActionHandler getActionHandler()
	{
		if (null == actionHandler)
		{
			// Created once and reused; it starts with no nodes, and each state query replaces them
			// with the event's selection.
			actionHandler = new ASaveSimulationScenarioActionHandler(getInput(), new INodeId[0]);
		}
		return actionHandler;
	}
}
