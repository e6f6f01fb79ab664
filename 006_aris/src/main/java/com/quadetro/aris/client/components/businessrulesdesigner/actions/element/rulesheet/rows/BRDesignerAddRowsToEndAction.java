/*
 * Appends rows to whichever rulesheet part is active. The table element is first resolved from the
 * parameter container, then the first matching part check (filter, rule statement, action,
 * condition) picks the business-rules-logic append call and the matching repaint. Undo only logs
 * and turns off further undo.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * Adds rows to the end of the current table part.
 * 
 */
public class BRDesignerAddRowsToEndAction extends ABRDesignerRowsAction {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer paramContainer) {
		// set defined values
		setCommonTableElement(paramContainer);

		// setCommonTableElement fills mCommonTblElement, so this check must follow it; with no
		// element there is no rulesheet to change and a failed result carrying this message key is
		// returned.
		if (null == mCommonTblElement) {
			return getFailedActionResult("BRDESIGNER.rulesheet.addRowToEnd.UnknownFail.ERR");
		}

		// The checks run in this fixed order and only the first true branch acts; if no part
		// matches, nothing is added yet a successful result is still returned.
		if (isFilterPart()) {
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().addFilterRowsToEnd();
			getCurrentTable().repaintResizeTable();
		} else if (isRulestatementPart()) {
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().addRuleStatementRowsToEnd();
			getCurrentTable().repaintResizeTable();
		} else if (isActionPart()) {
			// Action and condition parts repaint through part-level helpers instead of the current
			// table's repaintResizeTable.
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().addActionRowsToEnd();
			repaintResizeActionPart();
		} else if (isConditionPart()) {
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().addConditionRowsToEnd();
			repaintResizeConditionPart();
		}

		return getSuccessfullyActionResult();
	}

	/**
	 * Undo is not implemented; marks the action as not undoable.
	 */
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer paramContainer)
			throws BRDesignerClientException {
		ADebug.println("No implementation available");
		// Clearing mReadyToUndone marks the action as not undoable; FINISHED is returned either
		// way.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
}
