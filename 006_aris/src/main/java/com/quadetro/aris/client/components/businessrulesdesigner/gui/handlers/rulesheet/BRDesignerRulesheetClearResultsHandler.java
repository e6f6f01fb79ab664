/*
 * Clears analysis results on the selected rulesheet by calling clearAmbiguityResults, and is
 * hidden when no rulesheet is selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetClearResultsHandler extends ABRDesignerRulesheetHandler{

	public BRDesignerRulesheetClearResultsHandler(final BRDesignerComponent brdComp) {
		super(brdComp);
	}

	@Override
	public void execute() {
		final BRDesignerRulesheet rulesheet = getSelectedRulesheet();
		if (null != rulesheet) {
			rulesheet.clearAmbiguityResults();
		}
	}

	@Override
	public AGuiActionState getState(final IClientEvent event) {
		final BRDesignerRulesheet rulesheet = getSelectedRulesheet();

		if (null == rulesheet)
			return AGuiActionState.INVISIBLE;

		// The action is active when either the completeness API or the ambiguity API reports
		// results that can be cleared, and inactive only when neither does. Both checks use the
		// same rulesheet that was looked up above.
		return rulesheet.getCompletenessAPI().isEnabledClearAnalysisResults() ||
				rulesheet.getAmbiguityAPI().isEnabledClearAmbiguityResults() ?
				AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
	}

}
