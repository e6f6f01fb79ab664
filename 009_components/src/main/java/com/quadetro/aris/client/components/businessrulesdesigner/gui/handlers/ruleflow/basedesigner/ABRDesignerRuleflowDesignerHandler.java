/*
 * Holds the visibility rule shared by the ruleflow designer handlers, which open property dialog
 * pages for the whole selected ruleflow.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.basedesigner;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow.ABRDesignerRuleflowHandler;

public abstract class ABRDesignerRuleflowDesignerHandler extends ABRDesignerRuleflowHandler {

	protected ABRDesignerRuleflowDesignerHandler(BRDesignerComponent comp) {
		super(comp);
	}

	protected AGuiActionState getCommonDesignerState() {
		// Active only with a ruleflow selected and zero presentations selected; in every other
		// case the action is hidden, not just disabled.
		if(null != getSelectedRuleflow() && getSelectedPresentations().length < 1) {
			return AGuiActionState.ACTIVE;
		}
		return AGuiActionState.INVISIBLE;
	}

}
