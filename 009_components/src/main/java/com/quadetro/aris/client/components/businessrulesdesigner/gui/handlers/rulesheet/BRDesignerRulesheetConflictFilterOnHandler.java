/*
 * Turns the ambiguity filter on for the selected rulesheet and announces the change with a model
 * changed event. Its state check mirrors the filter-off handler, so at most one of the two is
 * visible.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * EventHandler to react on RulesheetConflictFilterOn.
 *
 */
public class BRDesignerRulesheetConflictFilterOnHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetConflictFilterOnHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null != rs) {
			rs.getAssetModelAPI().setAmbiguityFilter(true);
			senModelChangedEvent();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null == rs) {
			return AGuiActionState.INVISIBLE;
		}
		// Requires a writable rulesheet with the filter currently off. Every other case hides the
		// action instead of disabling it.
		if(rs.getStateManager().isWritable()
				&& !rs.getAssetModelAPI().isAmbiguityFilterOn()) {
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INVISIBLE;
	}

}
