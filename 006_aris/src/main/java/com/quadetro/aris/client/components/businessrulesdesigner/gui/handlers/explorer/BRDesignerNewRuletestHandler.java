package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruletest.BRDesignerNewRuletestContextMenuWizard;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruletest.BRDesignerNewRuletestMainMenuWizard;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * 
 * Handler for "New Test Set" action.
 *
 */
public class BRDesignerNewRuletestHandler extends ABRDesignerExplorerHandler {

	/**
	 * 
	 * @param comp - the BRD component
	 */
	public BRDesignerNewRuletestHandler(BRDesignerComponent comp) {
		super(comp);
	}
	
	/**
	 * 
	 * @param comp - the BRD component
	 * @param aMainMenuHandler - whether the handler belongs to the main menu
	 */
	public BRDesignerNewRuletestHandler(BRDesignerComponent comp, boolean aMainMenuHandler) {
		super(comp, aMainMenuHandler);
	}

	/**
     * Opens a new Test Set wizard for the selected node 
     */
	@Override
	public void execute() {
		// Main-menu and context-menu wizards are different classes; both receive only the first
		// selected node.
		ABRDesignerWizardView wv = isMainMenuHandler()
				? (new BRDesignerNewRuletestMainMenuWizard(mComp, getSelectedNode()))
				: (new BRDesignerNewRuletestContextMenuWizard(mComp, getSelectedNode()));
		// Executed only when startWizard returns true. Unlike insert into vocabulary, the module
		// is not switched afterwards.
		if (wv.startWizard()) {
			wv.execute();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent ce) {
		// Visibility follows the group rule of the base class.
		return getStateForGroups(ce);
	}
}
