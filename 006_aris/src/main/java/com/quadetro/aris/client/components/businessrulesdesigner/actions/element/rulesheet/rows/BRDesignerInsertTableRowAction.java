/*
 * Inserts rows into the active rulesheet part at the current selection. After the table element is
 * resolved from the parameter container, the first matching part check (filter, rule statement,
 * action, condition) takes the selected start row and row count from a table. It passes them to
 * the matching business-rules-logic insert call, then repaints either that table or the part. Undo
 * only logs and turns off further undo.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet.rows;

import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

/**
 * The Class BRDesignerInsertTableRowAction.
 */
public class BRDesignerInsertTableRowAction extends ABRDesignerRowsAction {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer paramContainer) {
		// set defined values
		setCommonTableElement(paramContainer);

		// setCommonTableElement fills mCommonTblElement, so this check must come after it; with no
		// element a failed result with this message key is returned.
		if (null == mCommonTblElement) {
			return getFailedActionResult("BRDESIGNER.rulesheet.insertTableRow.UnknownFail.ERR");
		}

		// The filter branch takes its table from the element's view through getView().getTable(),
		// while the other branches use getCurrentTable(); the same table object is repainted
		// afterwards.
		if (isFilterPart()) {
			// get table and values
			BRDesignerTable currentTable = mCommonTblElement.getView().getTable();
			// Start and count go to the logic unchanged, for example rows 4 and 5 selected gives
			// insertFilterRows(4, 2); no substitute value is applied to them here.
			int selectedRowIndex = currentTable.getSelectedRow();
			int selectedRowCount = currentTable.getSelectedRowCount();

			// call insert from logic
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().insertFilterRows(selectedRowIndex,
					selectedRowCount);

			currentTable.repaintResizeTable();
		} else if (isRulestatementPart()) {
			// get table and values
			BRDesignerTable currentTable = getCurrentTable();
			// Selection is read before the insert so it refers to rows as they were before the new
			// rows shift them.
			int selectedRowIndex = currentTable.getSelectedRow();
			int selectedRowCount = currentTable.getSelectedRowCount();

			// call insert from logic
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().insertRuleStatementRows(selectedRowIndex,
					selectedRowCount);

			currentTable.repaintResizeTable();
		} else if (isActionPart()) {
			// get table and values
			BRDesignerTable currentTable = getCurrentTable();
			int selectedRowIndex = currentTable.getSelectedRow();
			int selectedRowCount = currentTable.getSelectedRowCount();

			// call insert from logic
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().insertActionRows(selectedRowIndex, selectedRowCount);

			// Action and condition parts repaint through part-level helpers rather than the
			// table's repaintResizeTable.
			repaintResizeActionPart();
		} else if (isConditionPart()) {
			// get table and values
			BRDesignerTable currentTable = getCurrentTable();
			int selectedRowIndex = currentTable.getSelectedRow();
			int selectedRowCount = currentTable.getSelectedRowCount();

			// call insert from logic
			mCommonTblElement.getRulesheet().getBusinessRulesLogic().insertConditionRows(selectedRowIndex,
					selectedRowCount);

			repaintResizeConditionPart();
		}

		// Reached also when no part check matched, so success is reported even though nothing was
		// inserted.
		return getSuccessfullyActionResult();
	}

	/**
	 * Undo is not implemented; marks the action as not undoable.
	 */
	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer paramContainer)
			throws BRDesignerClientException {
		ADebug.println("No implementation available");
		// Clearing mReadyToUndone marks the action as not undoable; FINISHED is returned in every
		// case.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
}
