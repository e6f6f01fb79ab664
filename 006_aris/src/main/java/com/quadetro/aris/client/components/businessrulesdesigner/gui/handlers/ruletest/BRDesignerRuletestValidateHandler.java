/*
 * Menu action that validates the test results of the selected ruletest and then repaints two trees
 * of the selected test-sheet tab, so the outcome becomes visible. getState enables the action only
 * for a writable ruletest whose business logic allows validation.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtabs.BRDesignerTestsheetTabItem;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Validates the test results of the currently selected ruletest.
 */
public class BRDesignerRuletestValidateHandler extends ABRDesignerRuletestHandler {
	public BRDesignerRuletestValidateHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public void execute() {
		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			ruletest.getSecondaryBusinessRulesLogic().validateTestResults();

			// The selected tab is fetched after validation and used without a null check. Only
			// trees 2 and 3 are repainted.
			BRDesignerTestsheetTabItem tab = ruletest.getTestsheetTabs().getSelectedTestsheetTabItem();
			tab.repaintTree(2);
			tab.repaintTree(3);
		}
	}

	public AGuiActionState getState(IClientEvent clientEvent) {
		AGuiActionState state = AGuiActionState.INVISIBLE;

		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			if (ruletest.getStateManager().isWritable()
					&& ruletest.getBusinessRulesLogic().isEnabledValidateTestResults()) {
				state = AGuiActionState.ACTIVE;
			}
			else {
				state = AGuiActionState.INACTIVE;
			}
		}

		return state;
	}
}
