/*
 * Menu action that sets the node selected in the active test tree of the selected ruletest to null
 * through the secondary business logic. getState gates the action on the same selection.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Sets the selected test-sheet entity/attribute to null.
 */
public class BRDesignerRuletestSetNullHandler extends ABRDesignerRuletestHandler {
	public BRDesignerRuletestSetNullHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public void execute() {
		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			// The active test tree is used without a null check here. getState only returns ACTIVE
			// when hasActiveTestTree is true.
			ruletest.getSecondaryBusinessRulesLogic().setToNull(ruletest.getActiveTestTree().getTreeviewSelection());
		}
	}

	public AGuiActionState getState(IClientEvent clientEvent) {
		AGuiActionState state = AGuiActionState.INVISIBLE;

		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			// All three conditions must hold for ACTIVE, and they are tested in order with
			// short-circuit evaluation. A selected ruletest that fails any one of them gives
			// INACTIVE.
			if (ruletest.getStateManager().isWritable() && ruletest.hasActiveTestTree()
					&& ruletest.getBusinessRulesLogic().isEnabledSetToNull()) {
				state = AGuiActionState.ACTIVE;
			}
			else {
				state = AGuiActionState.INACTIVE;
			}
		}

		return state;
	}
}
