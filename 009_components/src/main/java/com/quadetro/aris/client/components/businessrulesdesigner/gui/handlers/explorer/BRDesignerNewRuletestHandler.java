/*
 * Starts a wizard that creates a new rule test for the selected explorer node. getState caches the
 * event's nodes and uses the shared group rule, so a context-menu instance is active only on a
 * single group node. The main-menu flag chooses which wizard class execute builds.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruletest.BRDesignerNewRuletestContextMenuWizard;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruletest.BRDesignerNewRuletestMainMenuWizard;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerNewRuletestHandler extends ABRDesignerExplorerHandler {

	public BRDesignerNewRuletestHandler(BRDesignerComponent component) {
		super(component);
	}

	public BRDesignerNewRuletestHandler(BRDesignerComponent component, boolean isMainMenuHandler) {
		super(component, isMainMenuHandler);
	}

	@Override
	public void execute() {
		// Both wizards get the same component and first selected node; only the class depends on
		// the menu flag.
		ABRDesignerWizardView newRuletestWizard = isMainMenuHandler() ? new BRDesignerNewRuletestMainMenuWizard(mComp, getSelectedNode())
				: new BRDesignerNewRuletestContextMenuWizard(mComp, getSelectedNode());
		// If startWizard returns false, execute is never called and no rule test is created.
		if (newRuletestWizard.startWizard()) {
			newRuletestWizard.execute();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		setNodes(clientEvent);
		return getStateForGroups(clientEvent);
	}
}
