/*
 * Turns the disabled flag of the selected part of the current rulesheet table on or off. The
 * boolean VALUE parameter is passed unchanged to one call on the table model's business rules
 * logic, and the table's matrix ID decides which call that is. Undo reverts nothing.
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
	
	@Override
	public BRDesignerActionResult execute(BRDesignerActionParameterContainer actionParameterContainer) {
		// Must run before the null check below, since it fills mCommonTblElement; if that stays
		// null, the action fails before anything is changed.
		super.setCommonTableElement(actionParameterContainer);
		
		// VALUE must hold a Boolean, because unboxing a null here throws a NullPointerException.
		final boolean disable = (Boolean) actionParameterContainer.getValueByName(EBRDesignerActionParameterName.VALUE);
		
		if(null == mCommonTblElement) {
			return this.getFailedActionResult();
		}
		
		final IRulesheetTableModelAPI corticonModelAPI = ((ABRDesignerRulesheetComponentTableModel) super.getCurrentTable().getModel()).getBusinessRulesLogic();
		final BRDesignerTable table = super.getCurrentTable();
		final int rowPos = table.getSelectedRow();
		final int colPos = table.getSelectedColumn();
		
		// Matrix IDs 2 and 4 act on the selected column, and the others act on the selected row.
		// IDs outside 1 to 8 change nothing but still return success.
		switch(table.getMatrixID()) {
		case 2: {
			corticonModelAPI.disableRuleColumn(colPos, disable); 
			break;
		}
		
		case 3: {
			corticonModelAPI.disableActionRow(rowPos, disable);
			break;
		}

		case 1: {
			corticonModelAPI.disableConditionRow(rowPos, disable);
			break;
		}
		
		case 4: {
			corticonModelAPI.disableRuleColumn(colPos, disable);
			break;
		}
		
		case 5: {
			corticonModelAPI.disableRuleStatement(rowPos, disable);
			break;
		}

		case 6:
		case 7:
		case 8: {
			corticonModelAPI.disableFilter(rowPos, disable);
			break;
		}

		default:
			break;
		}
		
		return this.getSuccessfullyActionResult();
	}
	
	private BRDesignerActionResult getFailedActionResult() {
		return super.getFailedActionResult("BRDESIGNER.rulesheet.disableTableCell.UnknownFail.ERR");
	}

	@Override
	public BRDesignerActionResult executeUndo(BRDesignerActionParameterContainer actionParameterContainer) throws BRDesignerClientException {
		ADebug.println("No implementation available");
		// Clears the undo flag and returns FINISHED without restoring the previous disabled state.
		mReadyToUndone = false;
		return BRDesignerActionResult.FINISHED;
	}
	
}
