/*
 * Opens the ruleflow property dialog on its representation page for the selected ruleflow, using
 * the same visibility rule as the grid and print handlers.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.basedesigner;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowPanepropertyDialogView;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * EventHandler to react on ShowRuleflowRepresentation event.
 *
 */
public class BRDesignerRuleflowRepresentationHandler extends ABRDesignerRuleflowDesignerHandler {

	public BRDesignerRuleflowRepresentationHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public void execute() {
		// Each call builds a new dialog from the current selection, and the page is picked by a
		// string id rather than a constant.
		new BRDesignerRuleflowPanepropertyDialogView(getSelectedRuleflow(),
				"BRDesignerRuleflowRepresentationPage").startDialog();
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		return getCommonDesignerState();
	}

}
