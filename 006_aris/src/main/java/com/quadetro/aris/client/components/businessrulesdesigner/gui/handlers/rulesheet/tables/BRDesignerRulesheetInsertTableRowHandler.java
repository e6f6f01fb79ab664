/*
 * Inserts a row into the active table by sending INSERT_TABLE_ROW to the action manager, with the
 * current table component as its parameter, but only while a rulesheet is selected.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetInsertTableRowHandler extends ABRDesignerRulesheetTableHandler {
    public BRDesignerRulesheetInsertTableRowHandler(BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        // With no sheet selected, execute does nothing.
        if (null != this.getRulesheet()) {
            BRDesignerActionManager.invokeAction(EBRDesignerActionType.INSERT_TABLE_ROW, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent())});
        }
    }

    public AGuiActionState getState(IClientEvent event) {
        // getTableState greys the action out for code 9 and on read-only sheets, and hides it when
        // the module is not selected, no sheet is selected or code 101 is active.
        return this.getTableState();
    }
}
