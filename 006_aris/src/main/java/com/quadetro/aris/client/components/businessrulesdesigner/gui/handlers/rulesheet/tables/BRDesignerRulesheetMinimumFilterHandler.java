/*
 * Switches the minimum flag of the selected filter row. execute asks the business rules model
 * whether that row is already a minimum filter and removes the flag if so. Otherwise it adds the
 * minimum flag and then removes the precondition flag, so adding a minimum through this handler
 * also clears the precondition. getFilterState makes the command live only on a non-empty selected
 * cell of the filter table of a writable sheet.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.rulesheet.tables;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.element.EBRDesignerActionType;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionManager;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameter;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.BRDesignerRulesheet;
import com.quadetro.aris.client.framework.events.IClientEvent;

public class BRDesignerRulesheetMinimumFilterHandler extends ABRDesignerRulesheetTableHandler {
    public BRDesignerRulesheetMinimumFilterHandler(BRDesignerComponent comp) {
        super(comp);
    }

    public void execute() {
        BRDesignerRulesheet rulesheet = this.getRulesheet();
        if (null != rulesheet) {
            // isFilterMinimum takes only the row index; the selected column is not read here.
            int row = this.getRulesheet().getActivRulesheetView().getTable().getSelectedRow();
            if (rulesheet.getBusinessRulesLogic().isFilterMinimum(row)) {
                this.removeMinimumFilter();
            } else {
                this.addMinimumFilter();
            }
        }

    }

    public AGuiActionState getState(IClientEvent event) {
        return this.getFilterState();
    }

    private void addMinimumFilter() {
        // The minimum is added first and the precondition cleared second, as two separate actions
        // on the same table component.
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.ADD_FILTER_MINIMUM, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent())});
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.REMOVE_FILTER_PRECONDITION, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent())});
    }

    private void removeMinimumFilter() {
        // Removing the minimum leaves the precondition flag unchanged.
        BRDesignerActionManager.invokeAction(EBRDesignerActionType.REMOVE_FILTER_MINIMUM, this.getTableComponent().getBRDesignerElement(), new BRDesignerActionParameter[]{new BRDesignerActionParameter(EBRDesignerActionParameterName.TABLE_COMPONENT, this.getTableComponent())});
    }
}
