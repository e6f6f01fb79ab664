/*
 * Action handler that expands all rules of the selected rulesheet. getState and execute each fetch
 * the rulesheet again through getSelectedRulesheet, so both the decision and the action apply to
 * whatever is selected at that moment.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetExpandRulesHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetExpandRulesHandler(BRDesignerComponent client) {
		super(client);
	}
	
	@Override
	public AGuiActionState getState(IClientEvent paramActionEvent) {
		BRDesignerRulesheet rulesheet= super.getSelectedRulesheet();
		// With no selection the action is hidden rather than greyed out.
		if(null==rulesheet){return AGuiActionState.INVISIBLE;}
		// The rulesheet's expand/collapse API decides whether the action is enabled or greyed out.
		return rulesheet.getExpandCollapseAPI().isEnabledExpandAllRules() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rulesheet= super.getSelectedRulesheet();
		if(null!=rulesheet){
			rulesheet.expandAllRules();
		}

	}

}
