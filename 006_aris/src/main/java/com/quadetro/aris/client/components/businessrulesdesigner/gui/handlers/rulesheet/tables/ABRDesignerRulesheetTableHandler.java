/*
 * Shared base for the rulesheet table action handlers. It finds the rulesheet selected in the
 * component's tabbed pane and maps that sheet's active component code to a single table component.
 * It also turns the sheet, the code, writability and the cell selection into an AGuiActionState.
 * Subclasses call getTableComponent from execute to pick the target of an action, and call one of
 * the state methods from getState to decide whether the action is shown and enabled. Nothing is
 * cached: each helper reads the selection again on every call. getTableState, getCommonTableState,
 * getRuleTableState and getFilterState all return INVISIBLE when no sheet is selected or code 101
 * is active.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.ABRDesignerRulesheetHandler;

import javax.swing.JTextField;

public abstract class ABRDesignerRulesheetTableHandler extends ABRDesignerRulesheetHandler {
    public ABRDesignerRulesheetTableHandler(BRDesignerComponent comp) {
        super(comp);
    }

    /**
     * Reads the tabbed pane's selection afresh on each call and returns null when nothing is
     * selected; the helpers in this class test for that null before using the sheet.
     */
    protected BRDesignerRulesheet getRulesheet() {
        BRDesignerRulesheet selRulesheet = this.mComp.getTabbedPane().getSelectedRulesheet();
        return selRulesheet;
    }

    /**
     * Maps the active component code to a table: 1 conditions, 2 if, 3 actions, 4 then, 5 rule
     * statements, 8 filter and 9 overrides. Any other code, such as 101 or 6, gives null, and so
     * does a missing rulesheet.
     */
    protected ABRDesignerRulesheetTableComponent getTableComponent() {
        BRDesignerRulesheet rulesheet = this.getRulesheet();
        if (null != rulesheet) {
            switch(rulesheet.getActivRulesheetComponent()) {
                case 1:
                    return rulesheet.getRules().getConditions().getConditionsTable();
                case 2:
                    return rulesheet.getRules().getConditions().getIfTable();
                case 3:
                    return rulesheet.getRules().getActions().getActionsOverrides().getActionstable();
                case 4:
                    return rulesheet.getRules().getActions().getThenOverrides().getThenTable();
                case 5:
                    return rulesheet.getRulestatementsTable();
                case 8:
                    return rulesheet.getFilter();
                case 9:
                    return rulesheet.getRules().getActions().getThenOverrides().getOverridesTable();
            }
        }

        return null;
    }

    /**
     * ACTIVE needs three things: the BR designer module is selected, the sheet is writable, and
     * code 9 is not active. With the module unselected the result is INVISIBLE. Example: code 4 on
     * a read-only sheet gives INACTIVE, and code 9 on a writable sheet is INACTIVE too.
     */
    protected AGuiActionState getTableState() {
        BRDesignerRulesheet sheet = this.getRulesheet();
        if (null != sheet && !this.isScope()) {
            if (this.isBRDesignerModuleSelected()) {
                return !this.isOverridesMatrix() && this.getRulesheet().getStateManager().isWritable() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            } else {
                return AGuiActionState.INVISIBLE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * Ignores module selection and every code except 101, so any selected writable sheet gives
     * ACTIVE and a read-only one gives INACTIVE.
     */
    protected AGuiActionState getCommonTableState() {
        BRDesignerRulesheet sheet = this.getRulesheet();
        if (null != sheet && !this.isScope()) {
            return sheet.getStateManager().isWritable() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * Outside the rule matrices it hides the action instead of greying it out: codes other than 2,
     * 4 and 9, or a read-only sheet, give INVISIBLE rather than INACTIVE.
     */
    protected AGuiActionState getRuleTableState() {
        BRDesignerRulesheet sheet = this.getRulesheet();
        if (null != sheet && !this.isScope()) {
            return this.isRulesMetrix() && sheet.getStateManager().isWritable() ? AGuiActionState.ACTIVE : AGuiActionState.INVISIBLE;
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    protected AGuiActionState getFilterState() {
        BRDesignerRulesheet sheet = this.getRulesheet();
        // Needs code 8 and an active view before it reads the view's table, so
        // getActivRulesheetView is never dereferenced when null.
        if (null != sheet && this.isFilterTable() && null != sheet.getActivRulesheetView() && !this.isScope()) {
            IRulesheetTableModelAPI tableModel = sheet.getBusinessRulesLogic();
            BRDesignerTable table = sheet.getActivRulesheetView().getTable();
            int matrixID = table.getMatrixID();
            int column = table.getSelectedColumn();
            int row = table.getSelectedRow();
            // For matrix ID 8 the selected view column is moved down by one before the model
            // lookup. View column 3 checks model column 2, and view column 0 becomes -1.
            if (8 == matrixID) {
                --column;
            }

            // A -1 row or column (no selection, or shifted column 0) gives INACTIVE before
            // isCellEmpty is reached, because the conditions short-circuit.
            return -1 < column && -1 < row && !tableModel.isCellEmpty(matrixID, column, row) && sheet.getStateManager().isWritable() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }

    /**
     * True for codes 2, 4 and 9, which getTableComponent maps to the if, then and overrides
     * tables.
     */
    protected boolean isRulesMetrix() {
        if (null != this.getRulesheet()) {
            switch(this.getRulesheet().getActivRulesheetComponent()) {
                case 2:
                    return true;
                case 4:
                    return true;
                case 9:
                    return true;
            }
        }

        return false;
    }

    protected boolean isOverridesMatrix() {
        return null != this.getRulesheet() && this.getRulesheet().getActivRulesheetComponent() == 9;
    }

    protected boolean isScope() {
        return null != this.getRulesheet() && this.getRulesheet().getActivRulesheetComponent() == 101;
    }

    protected boolean isFilterTable() {
        return null != this.getRulesheet() && this.getRulesheet().getActivRulesheetComponent() == 8;
    }

    /**
     * Uses getSelectedRulesheet rather than getRulesheet and does not test for code 101. Once a
     * sheet is selected, editor must be non-null, and ACTIVE also needs some selected text in it.
     */
    protected AGuiActionState getTableEditorCutCopyDeleteState(JTextField editor) {
        BRDesignerRulesheet sheet = this.getSelectedRulesheet();
        if (null == sheet) {
            return AGuiActionState.INVISIBLE;
        } else {
            return sheet.getStateManager().isWritable() && null != editor.getSelectedText() ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
        }
    }
}
