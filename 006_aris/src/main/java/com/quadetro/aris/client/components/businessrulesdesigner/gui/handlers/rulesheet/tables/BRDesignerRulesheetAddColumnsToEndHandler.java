/*
 * Adds columns at the end of the active table by sending an ADD_COLUMNS_TO_END action to the
 * action manager, with the current table component as its only parameter. The action is offered
 * only for codes 2, 4 and 9 on a writable sheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetAddColumnsToEndHandler extends ABRDesignerRulesheetTableHandler {
    public BRDesignerRulesheetAddColumnsToEndHandler(BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        // getTableComponent is called twice, for the element and for the parameter; both calls
        // read the same current selection and are non-null for the codes getRuleTableState allows.
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_COLUMNS_TO_END, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent())});
    }

    public AGuiActionState getState(IClientEvent event) {
        // With getRuleTableState the action is hidden, not greyed out, outside the rule matrices
        // and on read-only sheets.
        return this.getRuleTableState();
    }
}
