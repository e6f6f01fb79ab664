/*
 * Table model that exposes matrix 4 of the business rules logic to a Swing table. Row and column
 * counts, cell reads, writes and validity checks are each passed to the logic with that fixed
 * matrix id. Every cell is editable, and a write reaches the logic before the table is told to
 * repaint that cell.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.thentable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

public class BRDRulesheetRulesThenTableModel extends ABRDesignerRulesheetComponentTableModel {

	/**
	 * Must match the matrix id set on the table by the then table view and the id that view
	 * reports as active, both 4.
	 */
	private static final int MATRIX_ID = 4;

	public BRDRulesheetRulesThenTableModel(ABRDesignerRulesheetTableComponent rulesConditionsTable) {
		super(rulesConditionsTable);
	}

	@Override
	public int getRowCount() {
		// Returns 0 instead of failing while no business rules logic is attached.
		return null != getBusinessRulesLogic() ? getBusinessRulesLogic().getRowCountDisplayed(MATRIX_ID) : 0;
	}

	@Override
	public int getColumnCount() {
		return getBusinessRulesLogic().getColumnCountDisplayed(MATRIX_ID);
	}

	@Override
	public Object getValueAt(int rowIndex, int colIndex) {
		// The logic takes the column before the row, the reverse of the Swing argument order.
		return getBusinessRulesLogic().getCellValue(MATRIX_ID, colIndex, rowIndex);
	}

	@Override
	public void setValueAt(Object value, int rowIndex, int colIndex) {
		getBusinessRulesLogic().setCellValue(MATRIX_ID, colIndex, rowIndex, value);
		fireTableCellUpdated(rowIndex, colIndex);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int colIndex) {
		return true;
	}

	/** check if cell is valid
	 * @param rowIndex row index of table cell value
	 * @param colIndex column index of table cell value
	 * @return <code>true</code> if cell is valid otherwise <code>false</code>
	 */
	@Override
	public boolean isCellvalid(int rowIndex, int colIndex) {
		return getBusinessRulesLogic().isCellValid(MATRIX_ID, colIndex, rowIndex);
	}
}
