/*
 * Table model that keeps its cells as a flat string array in row-major order, with the column
 * count fixed from the element's values at construction. update swaps in new data and derives the
 * row count, setValueAt writes edits back and sets the modified flag, and per-column editor codes
 * decide which cells are editable.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table;

import com.quadetro.report.execution.result.IDialogElement;

import javax.swing.table.AbstractTableModel;

public class ATableModel extends AbstractTableModel 
{
	private int			m_nColumns;	// column count
	private int			m_nRows;	// row count
	
	private String[]	m_Values;
	private int[]			m_editors;
	private Object[]		m_additionalInfo;
	
	private boolean			m_bModified;
			
	public ATableModel (IDialogElement element, int[] editors)
	{
		// Fixed for the model's lifetime; with zero columns update does nothing and reports no
		// rows.
		m_nColumns = element.getValues().length;
		m_editors = editors;
		m_additionalInfo = null;
		m_nRows = 0;
		m_bModified = false;
	}
	
	public boolean update (String[] values)
	{
		if (m_nColumns > 0) {
			// Cleared even when the new data is rejected.
			m_bModified = false;
			// update data
			m_nRows = values.length / m_nColumns;
			if ((m_nColumns * m_nRows) ==  values.length)
				m_Values = values;
			else m_nRows = 0;
			fireTableDataChanged(); 
		}
		return m_nRows > 0;
	}

	public int getRowCount()
	{
		return m_nRows;
	}

	public int getColumnCount()
	{
		return m_nColumns;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex)
	{
		super.setValueAt(aValue, rowIndex, columnIndex);
		if (rowIndex >= 0 && columnIndex >= 0 &&
			rowIndex < m_nRows && columnIndex < m_nColumns) {
				// Cell (1, 2) with 3 columns is stored at index 5; a null value throws
				// NullPointerException at toString.
				m_Values[rowIndex*m_nColumns + columnIndex] = aValue.toString();
				m_bModified = true;
		}
	}

	public Object getValueAt(int rowIndex, int columnIndex)
	{
		if (rowIndex >= 0 && columnIndex >= 0 &&
			rowIndex < m_nRows && columnIndex < m_nColumns)
				return m_Values[rowIndex*m_nColumns + columnIndex]; 
		// Out-of-range cells read as null instead of throwing.
		return null;
	}

	public boolean isCellEditable(int row, int col)
	{
		// Without editor codes, or for columns beyond the code array, no cell is editable.
		if (m_editors == null) return false;
		if (col < 0 || col >= m_editors.length) return false;
		// only the editor types 101 to 104 allow editing in a cell
		switch (m_editors[col]) {
			case 101:
			case 102:
			case 103:
			case 104:
				return true;
			default:
				return false;
		}
	}
	
	public boolean isModified()
	{
		return m_bModified;
	}
}
