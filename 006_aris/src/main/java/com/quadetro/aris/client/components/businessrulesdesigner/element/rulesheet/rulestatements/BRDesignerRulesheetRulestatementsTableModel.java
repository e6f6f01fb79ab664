package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rulestatements;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

/**
 * Table model for the rule-statement matrix, which the logic selects with ID 5. View columns map
 * one-to-one onto matrix columns, with no offset. Every cell can be edited, and each edit is
 * written to the logic and then announced with a cell-update event.
 */
public class BRDesignerRulesheetRulestatementsTableModel extends
		ABRDesignerRulesheetComponentTableModel {

	private String[] mHeader;

	public BRDesignerRulesheetRulestatementsTableModel(
			ABRDesignerRulesheetTableComponent rulesheetComponent,
			final String[] headers) {
		super(rulesheetComponent);
		mHeader = headers;
	}

	@Override
	public int getRowCount() {
		// Reports 0 rows while no logic is available, so an empty table can still be shown.
		return null != getBusinessRulesLogic() ? getBusinessRulesLogic()
				.getRowCountDisplayed(5) : 0;
	}

	@Override
	public int getColumnCount() {
		// Fixed at 11, the number of header names the view supplies; column widths are set for
		// indices 0 to 10.
		return 11;
	}

	@Override
    public Object getValueAt(final int rowIndex, final int columnIndex) {
	    return super.getBusinessRulesLogic().getCellValue(5, columnIndex, rowIndex);
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		getBusinessRulesLogic().setCellValue(5, columnIndex,
				rowIndex, aValue);
		this.fireTableCellUpdated(rowIndex, columnIndex);
	}

	/**
	 * All cells are editable.
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		return true;
	}

	@Override
	public String getColumnName(int columnIndex) {
		// Any column beyond the header array gets a single space, so it never shows a default
		// name.
		return (columnIndex < mHeader.length) ? mHeader[columnIndex] : " "; //$NON-NLS-1$
	}

	@Override
	public boolean isCellvalid(final int rowIndex, final int columnIndex) {
		return getBusinessRulesLogic().isCellValid(5,
				columnIndex, rowIndex);
	}

}
