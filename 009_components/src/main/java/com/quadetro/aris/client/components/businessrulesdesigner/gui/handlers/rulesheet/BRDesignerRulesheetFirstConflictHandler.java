/*
 * Action handler that jumps the selected rulesheet to its first ambiguity. execute calls
 * firstAmbiguity, and getState asks the rulesheet's ambiguity API whether that jump is possible
 * right now.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetFirstConflictHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetFirstConflictHandler(BRDesignerComponent client) {
		super(client);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rs= super.getSelectedRulesheet();
		// The selection is read again here, and nothing happens when no rulesheet is selected.
		if(null!=rs){
			 rs.firstAmbiguity();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent paramActionEvent) {
		BRDesignerRulesheet rs= super.getSelectedRulesheet();
		// With no rulesheet the action is hidden, not greyed out.
		if(null==rs){return AGuiActionState.INVISIBLE;}
		return  rs.getAmbiguityAPI().isEnabledFirstAmbiguity() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

	
}
