/*
 * Runs an ambiguity check on the selected rulesheet. The action is hidden when no rulesheet is
 * selected and enabled only when the rulesheet's ambiguity API allows a check. execute repeats the
 * null check, so running it without a selection does nothing.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * EventHandler to react on CheckRulesheetForAmbiguities.
 *
 */
public class BRDesignerRulesheetCheckAmbiguityHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetCheckAmbiguityHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null != rs) {
			rs.checkForAmbiguities();
		}

	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null == rs) {
			return AGuiActionState.INVISIBLE;
		}
		// Disabled rather than hidden when a rulesheet exists but a check is not currently
		// allowed.
		if(rs.getAmbiguityAPI().isEnabledCheckForAmbiguities()) {
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INACTIVE;
	}

}
