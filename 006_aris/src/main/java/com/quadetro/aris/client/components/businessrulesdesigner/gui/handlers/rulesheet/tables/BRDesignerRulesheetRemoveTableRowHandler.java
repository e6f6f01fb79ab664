/*
 * Deletes the selected rows of the active table through a DELETE_TABLE_ROW action. getState offers
 * the command only while the BR designer module is selected, a sheet is selected and code 101 is
 * not active. It greys the command out for code 9 and on read-only sheets, and also when the
 * deletion would remove every row.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetRemoveTableRowHandler extends ABRDesignerRulesheetTableHandler {
    public BRDesignerRulesheetRemoveTableRowHandler(BRDesignerComponent comp) {
        super(comp);
    }

    /**
     * Guards with getSelectedRulesheet, while getState checks getRulesheet. Does nothing when
     * no table component maps from the active component code.
     */
    public void execute() {
        if (null != this.getSelectedRulesheet() && null != this.getTableComponent()) {
            BRDesignerActionManager.invokeAction(EBRDesignerActionType.DELETE_TABLE_ROW, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent())});
        }
    }

    public AGuiActionState getState(IClientEvent event) {
        if (null != this.getRulesheet() && !this.isScope()) {
            if (!this.isBRDesignerModuleSelected()) {
                return AGuiActionState.INVISIBLE;
            } else {
                // If no table component maps from the active code, the row-count test is skipped
                // and isEnabled stays true.
                boolean isEnabled = true;
                if (null != this.getTableComponent()) {
                    int rowcount = this.getTableComponent().getTable().getRowCount();
                    // At least one row must remain. With 3 rows, selecting 1 or 2 enables the
                    // command and selecting all 3 disables it; a table with a single row is always
                    // disabled.
                    isEnabled = rowcount > 1 && rowcount != this.getTableComponent().getTable().getSelectedRowCount();
                }

                return !this.isOverridesMatrix() && this.getRulesheet().getStateManager().isWritable() && isEnabled ? AGuiActionState.ACTIVE : AGuiActionState.INACTIVE;
            }
        } else {
            return AGuiActionState.INVISIBLE;
        }
    }
}
