/*
 * Opens the ruleflow property dialog directly on its print page for the ruleflow currently
 * selected. Visibility follows the shared designer rule, so the action shows only while no
 * presentations are selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.basedesigner;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.IBRDesignerDialogPageId;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.ruleflowproperties.BRDesignerRuleflowPanepropertyDialogView;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * EventHandler to react on PrintDesigner event.
 *
 */
public class BRDesignerRuleflowPrintHandler extends ABRDesignerRuleflowDesignerHandler {

	public BRDesignerRuleflowPrintHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public void execute() {
		// The dialog is built fresh on each execution from the current selection, with the print
		// page id taken from the shared page-id constants.
		new BRDesignerRuleflowPanepropertyDialogView(getSelectedRuleflow(), IBRDesignerDialogPageId.RULEFLOW_PRINT_PAGEID)
				.startDialog();
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		return getCommonDesignerState();
	}

}
