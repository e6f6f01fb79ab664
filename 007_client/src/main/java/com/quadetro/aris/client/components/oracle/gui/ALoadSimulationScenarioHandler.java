/*
 * Creates the menu and popup actions for loading a simulation scenario. There is no toolbar
 * action: createGuiBarAccess passes null in its place. Both actions share one lazily created
 * ALoadSimulationScenarioActionHandler, which the inherited create helpers attach to them.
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

public class ALoadSimulationScenarioHandler extends ABaseHandler implements ILoadSimulationScenario {


	private AGuiAction menuItemActionLoad;
	private AGuiAction popupActionLoad;
	private IOracleActionHandler actionHandler;
	
	public ALoadSimulationScenarioHandler(IActionInput input){
		super(input);
	}
	
	public void createGuiBarAccess(IGuiBarAccess toolBar, IGuiBarAccess menu) {
		// null stands for the missing toolbar action, so only the menu entry is real.
		addGuiBarActions(toolBar, menu, null, menuItemActionLoad);
	}

	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		addPopupAction(popupAccess, event, popupActionLoad);
	}

	@Override
	protected void createActions() {
		// The tooltip text (key suffix ".TTP") is the display name and short description of both
		// actions. The mnemonic key drops that suffix.
		String displayName = getBundle().getString("MAINWND.MAINMENU.LOAD_SIMULATION_SCENARIO.MNI.TTP");
		char mneumonic = getBundle().getMnemonic("MAINWND.MAINMENU.LOAD_SIMULATION_SCENARIO.MNI");
		
		menuItemActionLoad = createMenuItemAction(displayName, mneumonic, AMenuActionConfig.SOA_LOAD_SIMULATION_SCENARIO);
		popupActionLoad = createPopupAction(displayName, displayName, mneumonic, APopupActionConfig.SOA_LOAD_SIMULATION_SCENARIO);

	}
	
	@Override
	protected IOracleActionHandler getActionHandler() {
		// Created on the first call, which can happen during createActions while the superclass
		// constructor is still running. It starts with an empty node array and gets its selection
		// later.
		if(null == actionHandler)
			actionHandler = new ALoadSimulationScenarioActionHandler(getInput(), new INodeId[0]);
		
		return actionHandler;
	}

}
