/*
 * Switches the selected table cells between disabled and enabled. getState uses the active view's
 * selected cell to decide whether the command is offered. execute reads that cell's disabled flag
 * in the business rules model and sends DISABLE_TABLE_CELLS through the action manager, with VALUE
 * true to disable or false to re-enable. Both methods move the column left by one for matrices 8,
 * 3 and 1 before asking the model.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetEnableDisableTableCellsHandler extends ABRDesignerRulesheetTableHandler {
    public BRDesignerRulesheetEnableDisableTableCellsHandler(BRDesignerComponent comp) {
        super(comp);
    }

    /**
     * Toggles the selection. Enabled cells get disabled, disabled ones are re-enabled. The check
     * uses the selected row and the model column (one left of the selection for matrices 8, 3 and
     * 1), with the table component's matrix ID.
     */
    public void execute() {
        BRDesignerTable table = this.getRulesheet().getActivRulesheetView().getTable();
        int row = table.getSelectedRow();
        int column = table.getSelectedColumn();
        // The matrix ID here comes from the table component, while the row and column come from
        // the active view's table; getState reads all three from the view's table.
        int matrixID = this.getTableComponent().getTable().getMatrixID();
        if (8 == matrixID || 3 == matrixID || 1 == matrixID) {
            column = column - 1;
        }
        if (!this.getTableComponent().getRulesheet().getBusinessRulesLogic().isCellDisabled(this.getTableComponent().getTable().getMatrixID(), column, row)) {
            // Only VALUE differs between the two branches; the element and the TABLE_COMPONENT
            // parameter are identical.
            BRDesignerActionManager.invokeAction(EBRDesignerActionType.DISABLE_TABLE_CELLS, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent()), new BRDesignerActionParameter(EBRDesignerActionParameterName.VALUE, Boolean.TRUE)});
        } else {
            BRDesignerActionManager.invokeAction(EBRDesignerActionType.DISABLE_TABLE_CELLS, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent()), new BRDesignerActionParameter(EBRDesignerActionParameterName.VALUE, Boolean.FALSE)});
        }

    }

    public AGuiActionState getState(IClientEvent event) {
        // Hidden unless a writable sheet is selected, code 101 is not active, an active view
        // exists and the BR designer module is selected.
        if (null != this.getRulesheet() && (null == this.getRulesheet() || this.getRulesheet().getStateManager().isWritable()) && !this.isScope() && null != this.getRulesheet().getActivRulesheetView() && this.isBRDesignerModuleSelected()) {
            IRulesheetTableModelAPI tableModel = this.getRulesheet().getBusinessRulesLogic();
            BRDesignerTable table = this.getRulesheet().getActivRulesheetView().getTable();
            int matrixID = table.getMatrixID();
            int column = table.getSelectedColumn();
            int row = table.getSelectedRow();
            // Matrices 8, 3 and 1 look up column - 1, as execute does. Example: selected view
            // column 2 in matrix 3 checks model column 1, and in matrix 5 it checks column 2.
            if (8 != matrixID && 3 != matrixID && 1 != matrixID) {
                // No selection (-1) gives INACTIVE, and so does an empty cell, so the command can
                // only change cells that hold content.
                return -1 != column && -1 != row && !tableModel.isCellEmpty(matrixID, column, row) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            } else {
                return -1 != column && -1 != row && !tableModel.isCellEmpty(matrixID, column - 1, row) ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }
}
