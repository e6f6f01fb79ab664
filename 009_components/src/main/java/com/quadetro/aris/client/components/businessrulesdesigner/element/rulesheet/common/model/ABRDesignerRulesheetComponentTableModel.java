package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.element.EBRDesignerElementType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.scope.BRDesignerRulesheetScopeTreeView;

import javax.swing.table.AbstractTableModel;

/**
 * Abstract model used by all table type of rulesheet elements
 * 
 */
public abstract class ABRDesignerRulesheetComponentTableModel extends AbstractTableModel
{
    /** Owner of the model */
    protected ABRDesignerRulesheetTableComponent mTableModelOwner;

    public ABRDesignerRulesheetComponentTableModel(
        ABRDesignerRulesheetTableComponent aTableModelOwner)
    {
        mTableModelOwner = aTableModelOwner;
    }

    /**
     * returns the rulesheet data, or null if it is not available
     */
    public IRulesheetTableModelAPI getBusinessRulesLogic()
    {
        // Each link of the chain is checked before the next call, so a missing owner, rulesheet or
        // asset model gives null instead of being dereferenced.
        if (null != mTableModelOwner
            && null != mTableModelOwner.getRulesheet()
            && null != mTableModelOwner.getRulesheet().getAssetModelAPI()) { return mTableModelOwner
            .getRulesheet().getAssetModelAPI(); }
        return null;
    }

    /**
     * checks if the current condition or action is a boolean or long expression
     */
    public abstract boolean isCellvalid(int aRow, int aColumn);

    /**
     * @return the value such that the value aRow is a RuleColumn or not
     */
    public boolean isRuleMatrix(int aRow)
    {
        return getBusinessRulesLogic().isRuleMatrix(aRow);
    }

    /**
     * @return the value such that the column aColumn was added by the completeness check or not
     */
    public boolean isRuleColumnAddedByCompletenessCheck(int row, int column)
    {
        // A column counts as added by the completeness check only on a rule matrix row; on any
        // other row this is false without asking about the column.
        return (isRuleMatrix(row) && getBusinessRulesLogic()
            .isRuleColumnAddedByCompletenessCheck(column)) ? true : false;
    }

    /**
     * @return the value such that the column aColumn is ambiguous or not
     */
    public boolean isRuleColumnAmbiguous(int row, int column)
    {
        // As above, ambiguity is only reported for rule matrix rows.
        return (isRuleMatrix(row) && getBusinessRulesLogic().isRuleColumnAmbiguous(column)) ? true
            : false;
    }

    /**
     * @return the value such that the cell aRow, aColumn is highlighted with aRuleStatementID or not
     */
    public boolean isCellRuleStatementHighlighted(int row, int ruleStatementID, int column)
    {
        return (getBusinessRulesLogic().isCellRuleStatementHighlighted(row, column, ruleStatementID)) ? true
            : false;
    }

    /**
     * Function that returns a color value for a provided cell based on different conditions
     * 
     * @param row the row of the cell in the table
     * @param ruleStatement the rule statement ID that the cell is on
     * @param column the column of the cell in the table
     * @return the color value of the cell
     */
    public int getCellBackgroundColor(int row, int ruleStatement, int column)
    {
        // The checks run from most to least specific. A highlighted cell in an ambiguous or
        // completeness-check column gets its own value (4 or 5) before the plain column states (1,
        // 2). For example, an ambiguous, highlighted cell returns 4, not 1. Rows that are not rule
        // matrix rows can only give 3 or 0.
        if (isRuleColumnAmbiguous(row, column)
            && getBusinessRulesLogic().isCellRuleStatementHighlighted(row, column, ruleStatement)) { return 4; }
        if (isRuleColumnAddedByCompletenessCheck(row, column)
            && getBusinessRulesLogic().isCellRuleStatementHighlighted(row, column, ruleStatement)) { return 5; }
        if (isRuleColumnAmbiguous(row, column)) { return 1; }
        if (isRuleColumnAddedByCompletenessCheck(row, column)) { return 2; }
        if (isCellRuleStatementHighlighted(row, ruleStatement, column)) { return 3; }

        return 0;
    }

    /**
     * Updates scope tree after drop of rules, conditions or actions within a table
     * 
     */
    protected void updateScopeTreeAfterDrop()
    {
        // Expects the rulesheet to have a registered scope component whose view is a
        // BRDesignerRulesheetScopeTreeView; otherwise the cast fails.
        BRDesignerRulesheetScopeTreeView view = (BRDesignerRulesheetScopeTreeView)(mTableModelOwner
            .getRulesheet().getRegisteredComponentByElementType(EBRDesignerElementType.RULESHEET_SCOPE))
            .getView();
        view.getTree().updateUI();
    }
}
