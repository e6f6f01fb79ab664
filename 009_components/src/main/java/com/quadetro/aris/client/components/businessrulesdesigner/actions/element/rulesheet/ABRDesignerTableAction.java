/*
 * Abstract base for actions that work on a rulesheet table component. A subclass first stores the
 * component from the TABLE_COMPONENT parameter with setCommonTableElement, then reaches the table
 * through it and builds its result with the two helpers. getCurrentTable dereferences
 * mCommonTblElement directly, so setCommonTableElement must already have run with a non-null
 * component.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionResultType;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.message.BRDesignerMessage;
import com.quadetro.aris.client.components.businessrulesdesigner.message.EBRDesignerMessageType;

public abstract class ABRDesignerTableAction extends ABRDesignerRulesheetAction {

    protected ABRDesignerRulesheetTableComponent mCommonTblElement;

    public void setCommonTableElement(BRDesignerActionParameterContainer param) {
        // The cast throws ClassCastException when the stored value is not a rulesheet table
        // component.
        mCommonTblElement = (ABRDesignerRulesheetTableComponent) param.getValueByName(EBRDesignerActionParameterName.TABLE_COMPONENT);
    }

    protected BRDesignerActionResult getFailedActionResult(String msg) {
        // msg is placed unchanged into an ERROR-type message, under the result type
        // FAILED_WITH_ERROR_MESSAGE.
        return new BRDesignerActionResult(EBRDesignerActionResultType.FAILED_WITH_ERROR_MESSAGE, new BRDesignerMessage(EBRDesignerMessageType.ERROR, msg));
    }

    protected BRDesignerActionResult getSuccessfullyActionResult() {
        // Returns the shared FINISHED_SUCCESSFULLY constant, not a new result object.
        return BRDesignerActionResult.FINISHED_SUCCESSFULLY;
    }

    protected BRDesignerTable getCurrentTable() {
        return mCommonTblElement.getView().getTable();
    }
}
