package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rulestatements;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

/**
 * Table model of the rulestatements table.
 */
public class BRDesignerRulesheetRulestatementsTableModel extends ABRDesignerRulesheetComponentTableModel {

	/**
	 * Header texts by column index; may be shorter than the column count, see getColumnName.
	 */
	private String[] mHeader;

	public BRDesignerRulesheetRulestatementsTableModel(
			ABRDesignerRulesheetTableComponent p_component, String[] p_header) {
		super(p_component);
		mHeader = p_header;
	}
	
	/**
	 * Returns the number of rows in the model.
	 * 
	 * @return the number of rows in the model, if there is no business rules logic, number 0 will be returned.
	 */
	@Override
	public int getRowCount() {
		if (null == getBusinessRulesLogic()) {
			return 0;
		}
		// Matrix 5 is used by every logic call in this model and is set on the table by the view.
		return getBusinessRulesLogic().getRowCountDisplayed(5);
	}

	
	/**
	 * Returns the number of columns in the model.
	 * 
	 * @return the number of columns in the model.
	 */ 
	@Override
	public int getColumnCount() {
		// Fixed at 11, matching the eleven header texts and the eleven width settings in the view.
		return 11;
	}

	
	/**
	 * Returns the value for the cell at columnIndex and rowIndex.
	 * 
	 * @param rowIndex the row whose value is to be queried
	 * @param columnIndex the column whose value is to be queried
	 * @return the value Object at the specified cell
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The logic takes the column before the row, the reverse of this method's parameters.
		return super.getBusinessRulesLogic().getCellValue(5, columnIndex, rowIndex);
	}

	
	/**
	 * Sets the value for the cell at columnIndex and rowIndex.
	 * 
	 * @param aValue the new value
	 * @param rowIndex the row whose value is to be changed
	 * @param columnIndex the column whose value is to be changed
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		getBusinessRulesLogic().setCellValue(5, columnIndex, rowIndex, aValue);
		this.fireTableCellUpdated(rowIndex, columnIndex);
	}
	
	
	/**
	 * Returns the information that the cell is editable.
	 * 
	 * @param rowIndex the row whose value is to be queried
	 * @param columnIndex the column whose value is to be queried
	 * @return true, if the cell is editable
	 * (The cell in a rulestatement table is every time editable.)
	 */
	@Override 
	public boolean isCellEditable(int rowIndex, int columnIndex ) {
		return true;
	}
	
	
	 /**
     * Returns the header text of the column, or a blank if there is none.
     *
     * @param columnIndex  the column being queried
     * @return a string containing the name of <code>columnIndex</code>
     */
	@Override
	public String getColumnName(int columnIndex) {
		// Example: with 11 headers, index 11 yields a single blank instead of an index error.
		// mHeader must not be null.
		return columnIndex < mHeader.length ? mHeader[columnIndex] : " ";
	}
	
	/**
	 * Check cell if there's any error in business rule logic.
	 */
	@Override
	public boolean isCellvalid(int rowIndex, int columnIndex) {
		return getBusinessRulesLogic().isCellValid(5, columnIndex, rowIndex);
	}
}
