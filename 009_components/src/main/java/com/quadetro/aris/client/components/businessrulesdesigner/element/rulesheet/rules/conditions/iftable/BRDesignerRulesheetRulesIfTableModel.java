package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.conditions.iftable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

public class BRDesignerRulesheetRulesIfTableModel extends
		ABRDesignerRulesheetComponentTableModel {
	/**
	 * Matrix used by every logic call in this model; the view passes the same value to setMatrixID
	 * and selectedByMouse.
	 */
	private static final int MATRIX_ID = 0x2;

	public BRDesignerRulesheetRulesIfTableModel
	(ABRDesignerRulesheetTableComponent p_component){
		super(p_component);
	}
	
	  /**
     * Returns the number of rows in the model. A
     * <code>JTable</code> uses this method to determine how many rows it
     * should display.  This method should be quick, as it
     * is called frequently during rendering.
     *
     * @return the number of rows in the model
     */
	@Override
	public int getRowCount() {
		// With no logic attached the table shows zero rows, so JTable asks for no cell values.
		if (null != getBusinessRulesLogic()){
			return getBusinessRulesLogic().getRowCountDisplayed(MATRIX_ID);
		}else{
			 return 0;
		}
		
	}
    /**
     * Returns the number of columns in the model. A
     * <code>JTable</code> uses this method to determine how many columns it
     * should create and display by default.
     *
     * @return the number of columns in the model
     * @see #getRowCount
     *
     */
	@Override
	public int getColumnCount() {
		return getBusinessRulesLogic().getColumnCountDisplayed(MATRIX_ID);
	}

	/**
	 * Returns the value of the cell at <code>columnIndex</code> and
	 * <code>rowIndex</code>.
	 *
	 * @param	rowIndex	the row whose value is to be looked up
	 * @param	columnIndex 	the column whose value is to be looked up
	 * @return	the value Object at the specified cell
	 *
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// The logic takes the column before the row, the reverse of this method's parameters.
		return getBusinessRulesLogic().getCellValue(MATRIX_ID, columnIndex, rowIndex);
	}

	/**
	 * Sets the value in the cell at <code>columnIndex</code> and
	 * <code>rowIndex</code> to <code>aValue</code>.
	 *
	 * @param	aValue		 the new value
	 * @param	rowIndex	 the row whose value is to be changed
	 * @param	columnIndex 	 the column whose value is to be changed
	 *
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		getBusinessRulesLogic().setCellValue(MATRIX_ID, columnIndex, rowIndex, aValue);
		// Fired after the write so the table repaints just this cell with the stored value.
		this.fireTableCellUpdated(rowIndex, columnIndex);
	}
	
	 /**
     * Returns true if the cell at <code>rowIndex</code> and
     * <code>columnIndex</code>
     * is editable.  Otherwise, <code>setValueAt</code> on the cell will not
     * change the value of that cell.
     *
     * @param	rowIndex	the row whose value to be queried
     * @param	columnIndex 	the column whose value to be queried
     * @return	true if the cell is editable
     * @see #setValueAt
     *
     */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
        // The first column is read-only; setValueAt itself does not check this.
        return (columnIndex != 0);
	}
	
	 /**
     * Returns the rule id belonging to the column as its name.
     *
     * @param columnIndex  the column being queried
     * @return the rule id of <code>columnIndex</code>
     */
	@Override
	public String getColumnName(int columnIndex) {
		// The header text is the rule id of that column, not a fixed label.
		return getBusinessRulesLogic().getRuleIdForColumn(columnIndex, false);
	}
	
	
	/**
	 * Check cell if there's any error in business rule logic.
	 */
	@Override
	public boolean isCellvalid(int rowIndex, int columnIndex) {
		
		return getBusinessRulesLogic().isCellValid(MATRIX_ID, columnIndex, rowIndex);
		
	}
	
}
