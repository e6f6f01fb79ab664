/*
 * Asks the selected rulesheet to localize itself when executed, doing nothing if none is selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetLocalizeHandler extends ABRDesignerRulesheetHandler{

	public BRDesignerRulesheetLocalizeHandler(BRDesignerComponent brdComp) {
		super(brdComp);
	}

	@Override
	public void execute() {
		final BRDesignerRulesheet rulesheet = this.getSelectedRulesheet();
		if (null != rulesheet) {
			rulesheet.localize();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent event) {
		// Returns INVISIBLE for every event, whatever the selection, so the action is never shown
		// even though execute would act on a selected rulesheet.
		return AGuiActionState.INVISIBLE;
	}

}
