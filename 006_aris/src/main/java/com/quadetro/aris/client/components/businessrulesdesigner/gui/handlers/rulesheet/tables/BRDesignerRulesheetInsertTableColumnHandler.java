/*
 * Inserts a column into the active table by sending INSERT_TABLE_COLUMN to the action manager,
 * with the current table component as its parameter. getState offers it only for codes 2, 4 and 9
 * on a writable sheet and hides it in every other case.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetInsertTableColumnHandler extends ABRDesignerRulesheetTableHandler {
    public BRDesignerRulesheetInsertTableColumnHandler(BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        // There is no null check here; getTableComponent gives a non-null table for each of the
        // codes 2, 4 and 9 that getRuleTableState allows.
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.INSERT_TABLE_COLUMN, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent())});
    }

    public AGuiActionState getState(IClientEvent event) {
        // Hidden, not greyed out, outside codes 2, 4 and 9 or when the sheet is read-only.
        return this.getRuleTableState();
    }
}
