/*
 * Abstract Swing table model base for rulesheet tables. It reaches the business-rules logic
 * through its owning table component on each call and turns the rule-matrix state of a cell into a
 * background code. Subclasses supply isCellvalid and the usual AbstractTableModel methods.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;

import javax.swing.table.AbstractTableModel;

public abstract class ABRDesignerRulesheetComponentTableModel extends AbstractTableModel {
	protected ABRDesignerRulesheetTableComponent mTableModelOwner;
	
	public ABRDesignerRulesheetComponentTableModel(ABRDesignerRulesheetTableComponent tableModelOwner) {
		this.mTableModelOwner = tableModelOwner;
	}
	
	/**
	 * This is looked up through the owner's rulesheet on every call rather than stored, so the
	 * owner and its rulesheet must exist before any query below runs.
	 */
	public IRulesheetTableModelAPI getBusinessRulesLogic() {
		return mTableModelOwner.getRulesheet().getBusinessRulesLogic();
	}
	
	public abstract boolean isCellvalid(int row, int col);
	
	public boolean isRuleMatrix(int matrixYPoint) {
		return getBusinessRulesLogic().isRuleMatrix(matrixYPoint);
	}
	
	/**
	 * Outside a rule matrix the answer is false, so completeness and ambiguity flags never affect
	 * other matrices; only the column X point reaches the delegate.
	 */
	public boolean isRuleColumnAddedByCompletenessCheck(
			int matrixYPoint, int ruleColumnXPoint) {
		if(isRuleMatrix(matrixYPoint)) {
			return getBusinessRulesLogic().isRuleColumnAddedByCompletenessCheck(
				ruleColumnXPoint);
		} else {
			return false;
		}
	}
	
	public boolean isRuleColumnAmbiguous(int matrixYPoint, int ruleColumnXPoint) {
		if(isRuleMatrix(matrixYPoint)) {
			return getBusinessRulesLogic().isRuleColumnAmbiguous(ruleColumnXPoint);
		} else {
			return false;
		}
	}

	/**
	 * The delegate receives the column X point before the Y point.
	 */
	public boolean isCellRuleStatementHighlighted(
			int matrixYPoint, int ruleColumnYPoint, int ruleColumnXPoint) {
		return getBusinessRulesLogic().isCellRuleStatementHighlighted(
			matrixYPoint, ruleColumnXPoint, ruleColumnYPoint);
	}
	
	/**
	 * Checks run in priority order, so an ambiguous highlighted cell gives 4 even when its column
	 * was also added by the completeness check. An ambiguous cell that is not highlighted gives 1.
	 * Outside a rule matrix only 3 (highlighted) or 0 can result.
	 */
	public int getCellBackgroundColor(int matrixYPoint, int ruleColumnYPoint, int ruleColumnXPoint) {
		if(isRuleColumnAmbiguous(matrixYPoint, ruleColumnXPoint) && 
				getBusinessRulesLogic().isCellRuleStatementHighlighted(
						matrixYPoint, ruleColumnXPoint, ruleColumnYPoint)) {
			return 4;
		} else if(isRuleColumnAddedByCompletenessCheck(
				matrixYPoint, ruleColumnXPoint) && 
				getBusinessRulesLogic().isCellRuleStatementHighlighted(
						matrixYPoint, ruleColumnXPoint, ruleColumnYPoint)) {
			return 5;
		} else if(isRuleColumnAmbiguous(matrixYPoint, ruleColumnXPoint)) {
			return 1;
		} else if(isRuleColumnAddedByCompletenessCheck(matrixYPoint, ruleColumnXPoint)) {
			return 2;
		} else if(isCellRuleStatementHighlighted(matrixYPoint, ruleColumnYPoint, ruleColumnXPoint)) {
			return 3;
		} else {
			return 0;
		}
	}
}
