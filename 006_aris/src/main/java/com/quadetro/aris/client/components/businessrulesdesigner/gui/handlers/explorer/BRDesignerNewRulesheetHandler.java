package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newrulesheet.BRDesignerNewRulesheetContextMenuWizard;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newrulesheet.BRDesignerNewRulesheetWizard;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * 
 * Handler for "New Rule Sheet" action.
 *
 */
public class BRDesignerNewRulesheetHandler extends ABRDesignerExplorerHandler {

	/**
	 * 
	 * @param comp - the BRD component
	 */
	public BRDesignerNewRulesheetHandler(BRDesignerComponent comp) {
		super(comp);
	}

	/**
	 * 
	 * @param comp - the BRD component
	 * @param aMainMenuHandler - whether the handler belongs to the main menu
	 */
	public BRDesignerNewRulesheetHandler(BRDesignerComponent comp, boolean aMainMenuHandler) {
		super(comp, aMainMenuHandler);
	}

	/**
     * Opens a new Rule Sheet wizard for the selected node 
     */
	@Override
	public void execute() {
		// Main-menu and context-menu wizards are different classes; both receive only the first
		// selected node.
		ABRDesignerWizardView wv = isMainMenuHandler()
				? (new BRDesignerNewRulesheetWizard(mComp, getSelectedNode()))
				: (new BRDesignerNewRulesheetContextMenuWizard(mComp, getSelectedNode()));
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
