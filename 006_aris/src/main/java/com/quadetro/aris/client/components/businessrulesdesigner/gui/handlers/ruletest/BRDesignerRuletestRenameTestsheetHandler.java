/*
 * Menu action that renames the selected test-sheet tab of the selected ruletest. execute hands the
 * rename to the ruletest's test-sheet tabs, and getState uses the same selection to decide whether
 * the action is shown and whether it is enabled.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Renames the currently selected test-sheet.
 */
public class BRDesignerRuletestRenameTestsheetHandler extends ABRDesignerRuletestHandler {
	public BRDesignerRuletestRenameTestsheetHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public void execute() {
		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			ruletest.getTestsheetTabs().renameTab();
		}
	}

	public AGuiActionState getState(IClientEvent clientEvent) {
		AGuiActionState state = AGuiActionState.INVISIBLE;

		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			// With no ruletest selected the state stays INVISIBLE. Otherwise the action is ACTIVE
			// only if the ruletest is writable and the business logic allows renaming the selected
			// test tab, and INACTIVE in every other case.
			if (ruletest.getStateManager().isWritable()
					&& ruletest.getBusinessRulesLogic().isEnabledRenameTestsheet(ruletest.getTestsheetTabs().getSelectedTestTab())) {
				state = AGuiActionState.ACTIVE;
			}
			else {
				state = AGuiActionState.INACTIVE;
			}
		}

		return state;
	}
}
