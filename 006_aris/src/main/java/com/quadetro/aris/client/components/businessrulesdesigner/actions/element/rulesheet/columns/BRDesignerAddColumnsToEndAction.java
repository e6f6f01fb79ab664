package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * The Class BRDesignerAddColumnsToEndAction.
 */
public class BRDesignerAddColumnsToEndAction extends ABRDesignerColumnsAction {

	/**
	 * Adds rule columns to the end of the rulesheet.
	 * 
	 * @param paramContainer the param container
	 * 
	 * @return the BR designer action result
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer paramContainer) {
		// set defined values
		setCommonTableElement(paramContainer);

		// Without a table element there is nothing to change, so the failure key is returned
		// before any state or view is touched.
		if (null == mCommonTblElement) {
			return getFailedActionResult("BRDESIGNER.rulesheet.addColumnsToEnd.UnknownFail.ERR");
		}

		// execute the action if the table part is allowed
		if (isAllowedTableValuePart()) {
			// set all value part table allowed
			setAllAllowedTableValuePart();

			// Columns are appended by the logic itself; no selection is read, so the result does
			// not depend on what is selected.
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().addRuleColumnsToEnd();
			// Fired after the model change so the table rebuilds its structure from the updated
			// columns.
			fireTableStructureChanged();
		}

		// Success is reported even when the part was not allowed and nothing changed.
		return getSuccessfullyActionResult();
	}

	/**
	 * Undo is not implemented; marks the action as not undoable.
	 */
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer paramContainer)
			throws BRDesignerClientException {
		ADebug.println("No implementation available");
		// Cleared so this action counts as not undoable; FINISHED is returned instead of a
		// failure.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
}
