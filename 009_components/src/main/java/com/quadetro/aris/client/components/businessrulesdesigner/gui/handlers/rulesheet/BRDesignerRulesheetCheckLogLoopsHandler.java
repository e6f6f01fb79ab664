/*
 * Checks the selected rulesheet for logical loops. Unlike the other check handlers, whether this
 * check is enabled depends on the rulesheet's current selection, which is passed to the asset
 * model API. With no rulesheet the action is hidden.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * EventHandler to react on CheckRulesheetForLogicalLoops.
 *
 */
public class BRDesignerRulesheetCheckLogLoopsHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetCheckLogLoopsHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null != rs) {
			rs.checkForLogicalLoops();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null == rs) {
			return AGuiActionState.INVISIBLE;
		}
		// The selection is read on every state query, so the enabled state can change as the
		// selection changes.
		if(rs.getAssetModelAPI().isEnabledCheckForLogicalLoops(rs.getSelection())) {
			return AGuiActionState.ACTIVE;
		} else {
			return AGuiActionState.INACTIVE;
		}
	}

}
