/*
 * Check-box menu handler for the selected rulesheet's multi-rule logical loops flag. getState
 * copies the flag into the inherited mMenuItem, and execute writes the item's selection back
 * through the asset model API.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetProcMultiLogLoopsHandler extends ABRDRulesheetMenuItemHandler {

	public BRDesignerRulesheetProcMultiLogLoopsHandler(BRDesignerComponent client) {
		super(client);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rulesheet= super.getSelectedRulesheet();
		if(null!=rulesheet){
			// The item's selected state becomes the new model value.
			rulesheet.getAssetModelAPI().setProcessMultiRuleLogicalLoops(mMenuItem.isSelected());
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent paramActionEvent) {
		BRDesignerRulesheet rulesheet= super.getSelectedRulesheet();
		if(null==rulesheet){
			return AGuiActionState.INVISIBLE;
		}
		// Refreshed on each state query, so switching rulesheets updates the check mark.
		mMenuItem.setSelected(rulesheet.getAssetModelAPI().isProcessMultiRuleLogicalLoops());
		return AGuiActionState.ACTIVE;
	}

}
