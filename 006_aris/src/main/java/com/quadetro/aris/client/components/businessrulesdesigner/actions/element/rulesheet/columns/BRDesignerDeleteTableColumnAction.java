package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * The Class BRDesignerDeleteTableColumnAction.
 */
public class BRDesignerDeleteTableColumnAction extends ABRDesignerColumnsAction {

	/**
	 * Deletes the selected columns of the current table.
	 * 
	 * @param paramContainer the param container
	 * 
	 * @return the BR designer action result
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer paramContainer) {
		// set defined values
		setCommonTableElement(paramContainer);

		// Without a table element nothing can be deleted, so the failure key is returned before
		// any state or view is touched.
		if (null == mCommonTblElement) {
			return getFailedActionResult("BRDESIGNER.rulesheet.deleteTableColumn.UnknownFail.ERR");
		}
		// execute the action if the table part is allowed
		if (isAllowedTableValuePart()) {
			// set all value part table allowed
			setAllAllowedTableValuePart();

			// Element 0 is the first selected column and element 1 the number of selected columns,
			// both read before the model changes.
			int[] selectedPos = { getCurrentTable().getSelectedColumn(), getCurrentTable().getSelectedColumnCount() };

			// A start of -1 is replaced by column 1, while the count is passed as read; for
			// example, start -1 with count 0 becomes deleteColumns(id, 1, 0).
			if (selectedPos[0] == -1) {
				selectedPos[0] = 1;
			}

			// call delete columns at part at logic
			mCommonTblElement.getRulesheet().getBusinessRulesLogic()
					.deleteColumns(getCurrentTable().getMatrixID(), selectedPos[0], selectedPos[1]);
			// Fired after the deletion so the table rebuilds its structure from the updated model.
			fireTableStructureChanged();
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
		// Cleared so this action counts as not undoable; FINISHED is returned instead of a
		// failure.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
}
