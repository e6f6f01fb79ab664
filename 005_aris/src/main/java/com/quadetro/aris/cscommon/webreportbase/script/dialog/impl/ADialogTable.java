/*
 * Presents a dialog table as a row-by-column grid, while the dialog keeps its cells in one flat
 * string array. getItems and setItems convert between the two using the dialog's column count. Row
 * selection, adding and removing rows, and the selected cell go straight to the dialog by item id.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogTable;

import java.awt.Point;

/**
 * Internal implementation: Dialog element of the type "Table" <br/>
 * material: implements IDialogTable
 */
class ADialogTable extends ADialogElement implements IDialogTable {

	ADialogTable(AUserDialog p_userDialog, String p_sItemID) {
		super(p_userDialog, p_sItemID);
	}

	public String toString() {
		return "Table@" + Integer.toHexString(hashCode());
	}

	@Override
	public int[] getSelection() {
		return m_dialog.getDlgSelection(m_sItemID);
	}

	@Override
	public boolean setSelection(int[] p_selectedIndices) {
		m_dialog.setDlgSelection(m_sItemID, p_selectedIndices);
		return true;
	}

	@Override
	public void addRow() {
		m_dialog.addTableRow(m_sItemID);
	}

	@Override
	public void deleteRow(int p_selectedIndices) {
		m_dialog.removeTableRow(m_sItemID, p_selectedIndices);

	}

	@Override
	public Point getSelectedCellIndex() {
		return m_dialog.getDlgTableValue(m_sItemID);
	}

	@Override
	public void setSelectedCellIndex(int row, int col) {
		// The dialog call takes the column before the row, so the arguments are swapped relative
		// to this method's parameters.
		m_dialog.setDlgTableValue(m_sItemID, col, row);
	}

	@Override
	public String[][] getItems() {
		String[] rawData = m_dialog.getDlgListBoxArray(m_sItemID);
		int columnCount = m_dialog.getTableColumnCount(m_sItemID);
		if (columnCount < 1)
			return new String[0][0];
		// Cells are laid out row by row, and integer division drops a trailing partial row: 7
		// values with 3 columns give 2 rows, and the seventh value is not returned.
		int rowCount = rawData.length / columnCount;
		int counter = 0;
		String[][] tableData = new String[rowCount][columnCount];
		for (int i = 0; i < rowCount; i++) {
			tableData[i] = new String[columnCount];
			for (int j = 0; j < columnCount; j++) {
				tableData[i][j] = rawData[counter];
				counter++;
			}

		}
		return tableData;
	}

	@Override
	public boolean setItems(String[][] tableValues) {
		// With no columns, nothing is written and false is returned.
		if (m_dialog.getTableColumnCount(m_sItemID) < 1)
			return false;

		if (tableValues.length == 0) {
			m_dialog.setDlgListBoxArray(m_sItemID, new String[0]);
		} else {
			// The flat size is the row count times the first row's length, so 2 rows of 3 give 6
			// slots, filled in row order.
			String[] flatData = new String[tableValues.length * tableValues[0].length];
			int counter = 0;
			for (String[] row : tableValues) {
				int len = row.length;
				for (int i = 0; i < len; i++, counter++) {
					flatData[counter] = row[i];
				}
			}
			m_dialog.setDlgListBoxArray(m_sItemID, flatData);
		}
		return true;
	}

}
