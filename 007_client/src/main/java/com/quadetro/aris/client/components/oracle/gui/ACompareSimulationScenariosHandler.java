/*
 * Offers the compare-simulation-scenarios command as a SOA menu item and a SOA designer popup
 * entry, with no toolbar button. createActions, run from the base constructor, builds both from
 * one resource text and mnemonic and binds them to the handler getActionHandler creates on first
 * use.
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

public class ACompareSimulationScenariosHandler extends ABaseHandler implements ICompareSimulationScenarios {

	/**
	 * Carries no initializer, because it is set from inside the base constructor, before
	 * initializers would run.
	 */
	private IOracleActionHandler actionHandler;

	/**
	 * Assigned from the base constructor as well, so these fields carry no initializer either.
	 */
	private AGuiAction menuItemActionCompare;
	private AGuiAction popupActionCompare;

	public ACompareSimulationScenariosHandler(IActionInput input) {
		super(input);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(com.quadetro.aris.client.common.IGuiBarAccess, com.quadetro.aris.client.common.IGuiBarAccess)
	 */
	@Override
	public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuAccess) {
		// Passing null as the toolbar action makes addGuiBarActions skip the toolbar.
		addGuiBarActions(toolBarAccess, menuAccess, null, menuItemActionCompare);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createPopupAccess(com.quadetro.aris.client.common.IPopupAccess, com.quadetro.aris.client.framework.events.IClientEvent)
	 */
	@Override
	public void createPopupAccess(IPopupAccess access, IClientEvent evt) {
		addPopupAction(access, evt, popupActionCompare);
	}

	@Override
	protected void createActions() {
		String txtAction = getBundle().getString("MAINWND.MAINMENU.COMPARE_SIMULATION_SCENARIOS.MNI.TTP"); //$NON-NLS-1$
		char acceleror = getBundle().getMnemonic("MAINWND.MAINMENU.COMPARE_SIMULATION_SCENARIOS.MNI"); //$NON-NLS-1$

		menuItemActionCompare = createMenuItemAction(txtAction, acceleror, AMenuActionConfig.SOA_COMPARE_SIMULATION_SCENARIOS);
		popupActionCompare = createPopupAction(txtAction, txtAction, acceleror, APopupActionConfig.SOA_COMPARE_SIMULATION_SCENARIOS);

	}

	@Override
	protected IOracleActionHandler getActionHandler() {
		// The first call comes from createActions inside the base constructor; the handler is
		// created once with an empty node array and reused by both actions.
		if (null == actionHandler) {
			actionHandler = new ACompareSimulationScenariosActionHandler(getInput(), new INodeId[] {});
		}

		return actionHandler;
	}

}
