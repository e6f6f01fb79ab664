/*
 * Menu action tied to the selected ruletest whose getState hides it in every case.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruletest;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.BRDesignerRuletest;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * Intended to run all tests of the currently selected ruletest.
 */
public class BRDesignerRuletestRunAllTestsHandler extends ABRDesignerRuletestHandler {
	public BRDesignerRuletestRunAllTestsHandler(BRDesignerComponent comp) {
		super(comp);
	}

	public void execute() {
		BRDesignerRuletest ruletest = super.getSelectedRuletest();
		if (null != ruletest) {
			// UNDER CONSTRUCTION
		}
	}

	/**
	 * Returns INVISIBLE without looking at the event or at the current selection, so the action
	 * stays hidden.
	 */
	public AGuiActionState getState(IClientEvent clientEvent) {
		// UNDER CONSTRUCTION
		return AGuiActionState.INVISIBLE;
	}
}
