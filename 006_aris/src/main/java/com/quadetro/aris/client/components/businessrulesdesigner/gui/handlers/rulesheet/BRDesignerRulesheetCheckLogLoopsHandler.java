/*
 * Runs a logical-loop check on the selected rulesheet. The action is hidden when no rulesheet is
 * selected. Otherwise it is active or inactive, depending on whether the rulesheet's
 * business-rules logic allows the check.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetCheckLogLoopsHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetCheckLogLoopsHandler(BRDesignerComponent brdComp) {
		super(brdComp);
	}

	@Override
	public void execute() {
		final BRDesignerRulesheet rulesheet = getSelectedRulesheet();
		if (null != rulesheet) {
			rulesheet.checkForLogicalLoops();
		}
	}

	@Override
	public AGuiActionState getState(final IClientEvent event) {
		final BRDesignerRulesheet rulesheet = getSelectedRulesheet();

		if (null == rulesheet)
			return AGuiActionState.INVISIBLE;

		// The rulesheet's current selection is passed in, so whether the check is enabled is
		// judged against that selection rather than the whole sheet.
		return rulesheet.getBusinessRulesLogic().isEnabledCheckForLogicalLoops(
				rulesheet.getSelection()) ? AGuiActionState.ACTIVE
				: AGuiActionState.INACTIVE;
	}

}
