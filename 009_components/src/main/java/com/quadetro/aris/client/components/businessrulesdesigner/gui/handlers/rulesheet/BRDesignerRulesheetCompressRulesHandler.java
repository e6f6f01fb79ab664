/*
 * Compresses all rules of the selected rulesheet. Visibility comes from whether a rulesheet is
 * selected, and the enabled state comes from the expand/collapse API's compress check. While
 * compressing is unavailable, the action is disabled, not hidden.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * EventHandler to react on CompressAllRules.
 *
 */
public class BRDesignerRulesheetCompressRulesHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetCompressRulesHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null == rs) {
			return AGuiActionState.INVISIBLE;
		}
		if(rs.getExpandCollapseAPI().isEnabledCompressAllRules()) {
			return AGuiActionState.ACTIVE;
		} else {
			return AGuiActionState.INACTIVE;
		}
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null != rs) {
			// Does nothing when no rulesheet is selected at execution time.
			rs.compressAllRules();
		}
	}

}
