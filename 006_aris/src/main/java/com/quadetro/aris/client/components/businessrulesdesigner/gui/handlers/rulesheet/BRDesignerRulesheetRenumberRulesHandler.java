/*
 * Action that is active when a rulesheet is selected and hidden when none is. The state takes no
 * account of the event or whether the sheet is writable.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetRenumberRulesHandler extends
		ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetRenumberRulesHandler(
			BRDesignerComponent brdComp) {
		super(brdComp);
	}

	@Override
	public void execute() {
		final BRDesignerRulesheet rulesheet = getSelectedRulesheet();
		if (null != rulesheet) {

		}
	}

	@Override
	public AGuiActionState getState(final IClientEvent event) {
		// The base lookup yields null if no rulesheet is selected or the designer module is not
		// selected. Either case hides the action, and every other case makes it active.
		if (null == super.getSelectedRulesheet())
			return AGuiActionState.INVISIBLE;

		return AGuiActionState.ACTIVE;
	}

}
