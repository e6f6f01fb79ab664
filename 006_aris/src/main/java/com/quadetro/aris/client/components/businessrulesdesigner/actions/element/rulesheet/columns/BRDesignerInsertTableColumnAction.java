package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.columns;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * The Class BRDesignerInsertTableColumnAction.
 */
public class BRDesignerInsertTableColumnAction extends ABRDesignerColumnsAction {

	/**
	 * Inserts rule columns into the current table.
	 * 
	 * @param paramContainer the param container
	 * 
	 * @return the BR designer action result
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer paramContainer) {
		// set defined values
		setCommonTableElement(paramContainer);

		// Without a table element nothing can be inserted, so the failure key is returned before
		// any state or view is touched.
		if (null == mCommonTblElement) {
			return getFailedActionResult("BRDESIGNER.rulesheet.insertTableColumn.UnknownFail.ERR");
		}
		// execute the action if the table part is allowed
		if (isAllowedTableValuePart()) {
			// set all value part table allowed
			setAllAllowedTableValuePart();

			// get insert columns count
			int selectedCount = getCurrentTable().getSelectedColumnCount();
			// Only -1 is mapped to 1, so in that case one column is still inserted; any other
			// value, including 0, is passed unchanged.
			if (selectedCount == -1) {
				selectedCount = 1;
			}

			// Only the matrix and the count are passed; the insert position is not taken from the
			// selection here.
			mCommonTblElement.getRulesheet().getBusinessRulesLogic()
					.insertRuleColumns(getCurrentTable().getMatrixID(), selectedCount);
			// Fired after the insertion so the table rebuilds its structure from the updated
			// model.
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
		// Cleared so this action counts as not undoable.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
}
