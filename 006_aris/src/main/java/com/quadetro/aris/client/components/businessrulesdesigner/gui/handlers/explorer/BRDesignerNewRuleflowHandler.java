package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruleflow.BRDesignerNewRuleflowContextMenuWizard;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruleflow.BRDesignerNewRuleflowMainMenuWizard;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * 
 * Handler for "New Rule Flow" action.
 *
 */
public class BRDesignerNewRuleflowHandler extends ABRDesignerExplorerHandler {

	/**
	 * 
	 * @param comp - the BRD component
	 */
	public BRDesignerNewRuleflowHandler(BRDesignerComponent comp) {
		super(comp);
	}
	
	/**
	 * 
	 * @param comp - the BRD component
	 * @param aMainMenuHandler - whether the handler belongs to the main menu
	 */
	public BRDesignerNewRuleflowHandler(BRDesignerComponent comp, boolean aMainMenuHandler) {
		super(comp, aMainMenuHandler);
	}

	/**
     * Opens a new Rule Flow wizard for the selected node 
     */
	@Override
	public void execute() {
		// Main-menu and context-menu wizards are different classes; both receive only the first
		// selected node.
		ABRDesignerWizardView wv = isMainMenuHandler()
				? (new BRDesignerNewRuleflowMainMenuWizard(mComp, getSelectedNode()))
				: (new BRDesignerNewRuleflowContextMenuWizard(mComp, getSelectedNode()));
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
