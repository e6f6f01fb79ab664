/*
 * Builds the three GUI actions for generating HTML simulation results, for the tool bar, the main
 * menu and the popup menu, and places them through the inherited helpers. All three use one lazily
 * created action handler. That handler is given this object back, so its state check can reach the
 * toolbar action through getToolBarButton. The label and mnemonic come from the resource bundle.
 * The toolbar button is placed in GUI section 150450.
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
import com.quadetro.framework.gui.AToolBarButton;

public class AGenerateHTMLSimulationResultsHandler extends ABaseHandler implements IGenerateHTMLSimulationResults {

	private AGuiAction menuItemActionGenerate;
	private AGuiAction popupActionGenerate;
	private AGuiAction toolBarActionGenerate;
	private IOracleActionHandler actionHandler;
	
	public AGenerateHTMLSimulationResultsHandler(IActionInput input){
		super(input);
	}
	
	public void createGuiBarAccess(IGuiBarAccess toolBar, IGuiBarAccess menu) {
		// The toolbar and menu actions must already exist, since this only hands over the fields
		// that createActions filled.
		addGuiBarActions(toolBar, menu, toolBarActionGenerate, menuItemActionGenerate);
	}

	public void createPopupAccess(IPopupAccess popupAccess, IClientEvent event) {
		addPopupAction(popupAccess, event, popupActionGenerate);
	}

	@Override
	protected void createActions() {
		// The tooltip text (key suffix ".TTP") serves as the display name and short description of
		// all three actions. The mnemonic is read from the key without that suffix.
		String displayName = getBundle().getString("MAINWND.MAINMENU.GENERATE_HTML_SIMULATION_RESULTS.MNI.TTP");
		char mneumonic = getBundle().getMnemonic("MAINWND.MAINMENU.GENERATE_HTML_SIMULATION_RESULTS.MNI");
		
		toolBarActionGenerate = createToolBarAction(displayName, mneumonic, AIconType.GENERATE_HTML_SIMULATION_RESULTS);
		menuItemActionGenerate = createMenuItemAction(displayName, mneumonic, AMenuActionConfig.SOA_COMPARE_SIMULATION_SCENARIOS);
		popupActionGenerate = createPopupAction(displayName, displayName, mneumonic, APopupActionConfig.SOA_COMPARE_SIMULATION_SCENARIOS);
	}
	
	@Override
	protected AGuiAction createToolBarAction(String name, char mneumonic, AIconType icon) {
		AToolBarButton guiControl = new AToolBarButton(icon.getIcon());
        AGuiAction action = new AGuiAction(guiControl, name);
        action.setHandler(getActionHandler());
        action.setMnemonic(mneumonic);
        // The toolbar button is put in GUI section 150450 rather than the 150400 used by
        // AITUpdateHandler.createToolBarAction.
        action.setGuiSection(150450);
        return action;
    }	
	
	@Override
	protected IOracleActionHandler getActionHandler() {
		// Created on the first call, so all three actions share one instance. It starts with an
		// empty node array, and its selection is later set from each event in getState.
		if(null == actionHandler)
			actionHandler = new AGenerateHTMLSimulationResultsActionHandler(getInput(), new INodeId[0], this);
			
		return actionHandler;
	}

	/**
	 * Returns null until createActions has assigned the toolbar action.
	 */
	protected AGuiAction getToolBarButton() {
		return toolBarActionGenerate;
	}

}
