/*
 * Menu action that runs the test of the selected ruletest. getState reports from the same
 * selection whether the action is hidden, enabled or disabled.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Runs the test of the currently selected ruletest.
 */
public class BRDesignerRuletestRunTestHandler extends ABRDesignerRuletestHandler {
	public BRDesignerRuletestRunTestHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public void execute() {
		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			ruletest.runTest();
		}
	}

	public AGuiActionState getState(IClientEvent clientEvent) {
		AGuiActionState state = AGuiActionState.INVISIBLE;

		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			// isWritable is tested first, so the business logic is never asked about a read-only
			// ruletest. A writable ruletest whose logic refuses execution gives INACTIVE.
			if (ruletest.getStateManager().isWritable()
					&& ruletest.getBusinessRulesLogic().isEnabledExecuteTest()) {
				state = AGuiActionState.ACTIVE;
			}
			else {
				state = AGuiActionState.INACTIVE;
			}
		}

		return state;
	}
}
