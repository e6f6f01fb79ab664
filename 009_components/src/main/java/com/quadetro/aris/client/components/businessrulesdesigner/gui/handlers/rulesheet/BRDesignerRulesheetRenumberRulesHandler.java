/*
 * Action handler that renumbers rules of the selected rulesheet through its asset model API. The
 * rulesheet's current selection is used both to decide enablement in getState and to perform the
 * change in execute.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetRenumberRulesHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetRenumberRulesHandler(BRDesignerComponent client) {
		super(client);
	}
	
	@Override
	public void execute() {
		BRDesignerRulesheet rulesheet= super.getSelectedRulesheet();
		if (null!=rulesheet){
			rulesheet.getAssetModelAPI().renumberRules(rulesheet.getSelection());
			// Repaints the table after the model change so the new numbers are shown.
			rulesheet.requestTableRepaint(true);
		}
	}
	
	@Override
	public AGuiActionState getState(IClientEvent paramActionEvent) {
		BRDesignerRulesheet rulesheet= super.getSelectedRulesheet();
		if (null==rulesheet){
			return AGuiActionState.INVISIBLE;
		}
		// This uses the same selection that execute passes, so the enabled state matches what
		// renumbering would act on.
		return rulesheet.getAssetModelAPI().isEnabledRenumberRules(rulesheet.getSelection()) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

}
