/*
 * Starts a wizard that creates a new ruleflow for the selected explorer node. getState caches the
 * event's nodes and uses the shared group rule, so a context-menu instance is active only on a
 * single group node. The main-menu flag chooses which wizard class execute builds.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.explorer;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardView;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruleflow.BRDesignerNewRuleflowContextMenuWizard;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.newruleflow.BRDesignerNewRuleflowMainMenuWizard;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerNewRuleflowHandler extends ABRDesignerExplorerHandler {

	public BRDesignerNewRuleflowHandler(BRDesignerComponent component) {
		super(component);
	}

	public BRDesignerNewRuleflowHandler(BRDesignerComponent component, boolean isMainMenuHandler) {
		super(component, isMainMenuHandler);
	}

	@Override
	public void execute() {
		// Both wizards get the same component and first selected node; only the class depends on
		// the menu flag.
		ABRDesignerWizardView newRuleflowWizard = isMainMenuHandler() ? new BRDesignerNewRuleflowMainMenuWizard(mComp, getSelectedNode())
				: new BRDesignerNewRuleflowContextMenuWizard(mComp, getSelectedNode());
		// If startWizard returns false, execute is never called and no ruleflow is created.
		if (newRuleflowWizard.startWizard()) {
			newRuleflowWizard.execute();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		setNodes(clientEvent);
		return getStateForGroups(clientEvent);
	}
}
