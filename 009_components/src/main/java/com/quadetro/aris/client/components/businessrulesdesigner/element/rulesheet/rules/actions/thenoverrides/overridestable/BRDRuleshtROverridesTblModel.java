package com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.rules.actions.thenoverrides.overridestable;

import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.ABRDesignerRulesheetTableComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.rulesheet.common.model.ABRDesignerRulesheetComponentTableModel;

/**
 * This class represent the BRDesigner overrides table model
 */
public class BRDRuleshtROverridesTblModel extends ABRDesignerRulesheetComponentTableModel
{

	/**
	 * This is the same id 9 that the view passes to setMatrixID and setActivRulesheetComponent.
	 */
	private static final int MATRIX_ID = 9;

	/**
	 * Constructor
	 * 
	 * @param component
	 */
	public BRDRuleshtROverridesTblModel(ABRDesignerRulesheetTableComponent component)
	{
		super(component);
	}

	/**
	 * Get the row count of the overrides table
	 * 
	 * @return the number of rows
	 */
	public int getRowCount()
	{
		// The row count is 0 when there is no business rules logic. Otherwise it is the number of
		// displayed columns of matrix 9.
		return null != getBusinessRulesLogic() ? getBusinessRulesLogic().getColumnCountDisplayed(MATRIX_ID) : 0;
	}

	/**
	 * Get the column count of the overrides table
	 * 
	 * @return the number of columns
	 */
	public int getColumnCount()
	{
		return getBusinessRulesLogic().getColumnCountDisplayed(MATRIX_ID);
	}

	/**
	 * Get the value at specific position
	 * 
	 * @param rowIndex
	 *            the row index
	 * @param columnIndex
	 *            the column index
	 * @return the value
	 */
	public Object getValueAt(int rowIndex, int columnIndex)
	{
		// The logic takes the column index before the row index, the reverse of the Swing order.
		return getBusinessRulesLogic().getCellValue(MATRIX_ID, columnIndex, rowIndex);
	}

	/**
	 * Set the value at specific position
	 * 
	 * @param value
	 *            the value
	 * @param rowIndex
	 *            the row index
	 * @param columnIndex
	 *            the column index
	 */
	public void setValueAt(Object value, int rowIndex, int columnIndex)
	{
		getBusinessRulesLogic().setCellValue(MATRIX_ID, columnIndex, rowIndex, value);
		// The listeners are notified only after the value is stored in the logic.
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	/**
	 * Check if the cell at specific position is editable
	 * 
	 * @param row
	 *            the row index
	 * @param column
	 *            the column index
	 * @return the result of the check <br>
	 *         true => is editable<br>
	 *         false => is not editable
	 */
	public boolean isCellEditable(int row, int column)
	{
		// Column 0 is never editable; every other column always is.
		return column == 0 ? false : true;
	}

	/**
	 * Check if the cell at specific position is valid
	 * 
	 * @param row
	 *            the row index
	 * @param column
	 *            the column index
	 * @return the result of the check <br>
	 *         true => is valid<br>
	 *         false => is not valid
	 */
	public boolean isCellvalid(int row, int column)
	{
		// Column comes before row here too, as in getValueAt.
		return getBusinessRulesLogic().isCellValid(MATRIX_ID, column, row);
	}
}
