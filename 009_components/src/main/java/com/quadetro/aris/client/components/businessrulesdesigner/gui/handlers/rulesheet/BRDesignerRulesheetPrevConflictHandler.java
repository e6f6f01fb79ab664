/*
 * Action handler that steps the selected rulesheet back to its previous ambiguity. getState
 * mirrors the ambiguity API's isEnabledPreviousAmbiguity, and execute calls previousAmbiguity.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetPrevConflictHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetPrevConflictHandler(BRDesignerComponent client) {
		super(client);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rs= super.getSelectedRulesheet();
		// When no rulesheet is selected, execute does nothing.
		if(null!=rs){
			rs.previousAmbiguity();
		}
	}
	
	@Override
	public AGuiActionState getState(IClientEvent paramActionEvent) {
		BRDesignerRulesheet rs= super.getSelectedRulesheet();
		// With no rulesheet the action is hidden; otherwise the API flag below picks ACTIVE or
		// INACTIVE.
		if(null==rs){return AGuiActionState.INVISIBLE;}
		return  rs.getAmbiguityAPI().isEnabledPreviousAmbiguity() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

}
