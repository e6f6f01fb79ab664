/*
 * Clears the analysis results on the selected rulesheet. One action covers both completeness and
 * ambiguity results: it is hidden without a rulesheet and enabled if either API reports that its
 * results can be cleared.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

/**
 * EventHandler to react on ClearRulesheetAnalysisResults.
 *
 */
public class BRDesignerRulesheetClearResultsHandler extends ABRDesignerRulesheetHandler {

	public BRDesignerRulesheetClearResultsHandler(BRDesignerComponent comp) {
		super(comp);
	}

	@Override
	public void execute() {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null != rs) {
			rs.clearResults();
		}
	}

	@Override
	public AGuiActionState getState(IClientEvent clientEvent) {
		BRDesignerRulesheet rs = super.getSelectedRulesheet();
		if(null == rs) {
			return AGuiActionState.INVISIBLE;
		}
		// Disabled only when neither clear is possible. For example, completeness false and
		// ambiguity true still gives ACTIVE.
		if(!rs.getCompletenessAPI().isEnabledClearAnalysisResults() &&
				!rs.getAmbiguityAPI().isEnabledClearAmbiguityResults()) {
			return AGuiActionState.INACTIVE;
		}
		return AGuiActionState.ACTIVE;
	}

}
