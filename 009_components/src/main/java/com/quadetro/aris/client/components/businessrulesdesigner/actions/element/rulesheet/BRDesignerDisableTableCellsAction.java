/*
 * Toggles the disabled state of the selected cells in the current rulesheet table. It reads a
 * boolean flag from the action arguments and uses the table's matrix ID to pick the section. It
 * then calls the matching disable method of the table's business-rules logic once for each
 * selected row or column. Undo is not supported.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.actions.element.rulesheet;

import com.corticon.eclipse.studio.rule.rulesheet.table.core.IRulesheetTableModelAPI;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionParameterContainer;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.BRDesignerActionResult;
import com.quadetro.aris.client.components.businessrulesdesigner.actions.manager.EBRDesignerActionParameterName;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.view.table.BRDesignerTable;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerClientException;
import com.quadetro.aris.common.ADebug;

public class BRDesignerDisableTableCellsAction extends ABRDesignerTableAction {

	public BRDesignerActionResult execute(
			BRDesignerActionParameterContainer argumentContainer) {
		setCommonTableElement(argumentContainer);

		// The VALUE argument is unboxed to a primitive flag and passed unchanged to every disable
		// call below, so the same method can both disable and re-enable.
		boolean value = (Boolean) argumentContainer.getValueByName(EBRDesignerActionParameterName.VALUE);

		if(null == mCommonTblElement)
			return getFailedActionResult();

		// The table model is cast to ABRDesignerRulesheetComponentTableModel to reach its
		// business-rules logic, and every disable call below goes through this object.
		IRulesheetTableModelAPI tableLogic = ((ABRDesignerRulesheetComponentTableModel) getCurrentTable().getModel()).getBusinessRulesLogic();

		BRDesignerTable table = getCurrentTable();
		// Both selections are read, but each section uses only one of the two arrays. An empty
		// selection makes its loop do nothing, and success is still returned.
		int rows[] = table.getSelectedRows();
		int columns[] = table.getSelectedColumns();

		// the matrix ID tells which section of the rulesheet table is selected
		switch (table.getMatrixID()) {
		case 1:
			for(int row: rows)
				tableLogic.disableConditionRow(row, value);
			break;
		case 2:
			for(int column: columns)
				tableLogic.disableRuleColumn(column, value);
			break;
		case 3:
			for(int row: rows)
				tableLogic.disableActionRow(row, value);
			break;
		// Matrices 2 and 4 both pass the selected column indices to disableRuleColumn.
		case 4:
			for(int column: columns)
				tableLogic.disableRuleColumn(column, value);
			break;
		case 5:
			for(int row: rows)
				tableLogic.disableRuleStatement(row, value);
			break;
		case 6:
		// Matrices 6, 7 and 8 share one branch that passes the selected rows to disableFilter.
		case 7:
		case 8:
			for(int row: rows)
				tableLogic.disableFilter(row, value);
			break;
		// Any other matrix ID changes nothing, yet the action still reports success.
		default:
			break;
		}
		return getSuccessfullyActionResult();
	}

	/**
	 * Wraps the shared failure result with this action's own message key.
	 */
	private BRDesignerActionResult getFailedActionResult(){
		return getFailedActionResult("BRDESIGNER.rulesheet.disableTableCell.UnknownFail.ERR");
	}


	/**
	 * Undo does nothing: mReadyToUndone is set to false and plain FINISHED is returned.
	 */
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer argumentContainer) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}

}
