/*
 * Turns the ambiguity filter on in the selected rulesheet's business-rules logic, then sends a
 * model-changed event.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetConflictFilterOnHandler extends ABRDesignerRulesheetHandler{

	public BRDesignerRulesheetConflictFilterOnHandler(BRDesignerComponent brdComp) {
		super(brdComp);
	}

	@Override
	public void execute() {
		final BRDesignerRulesheet rulesheet = this.getSelectedRulesheet();
		if (null != rulesheet) {
			// Passing true here is the only difference from the Off handler's execute, which
			// passes false.
			rulesheet.getBusinessRulesLogic().setAmbiguityFilter(true);
			super.senModelChangedEvent();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		final BRDesignerRulesheet rulesheet = this.getSelectedRulesheet();

		if (null == rulesheet)
			return AGuiActionState.INVISIBLE;

		// The action is visible only on a writable sheet whose filter is currently off. A
		// read-only sheet hides both this action and the Off action.
		return rulesheet.getStateManager().isWritable() && 
				!rulesheet.getBusinessRulesLogic().isAmbiguityFilterOn() ?
				AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
	}

}
