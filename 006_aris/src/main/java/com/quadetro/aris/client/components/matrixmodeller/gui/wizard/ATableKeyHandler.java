package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Handler for key pressed events with JTables.
 * 
 * Used, for example, in the {@link AObjectTypeTable} for selecting a row by pressing the key
 * matching the first letter of its symbol name.
 * 
 */
public class ATableKeyHandler extends KeyAdapter {

	private JTable m_table;

	public ATableKeyHandler(final JTable table) {
		m_table = table;
	}

	@Override
	public void keyPressed(final KeyEvent e) {
		//	symbol names are located in column 0
		if (m_table.getSelectedColumn() != 0) {
			return;
		}

		int indexToSelect = selectionForKey(e.getKeyChar());

		if (indexToSelect == -1) {
			return;
		}

		m_table.getSelectionModel().setSelectionInterval(indexToSelect, indexToSelect);
		m_table.scrollRectToVisible(m_table.getCellRect(indexToSelect, 0, true));
	}

	private int selectionForKey(final char key) {
		// Is -1 when nothing is selected, so the search starts at row 0 and the wrap-around loop
		// does nothing.
		int startRow = m_table.getSelectedRow();
		TableModel model = m_table.getModel();

		// Both sides are lowercased so matching ignores case.
		String keyString = String.valueOf(key).toLowerCase();

		char compareChar = keyString.charAt(0);

		//	search from the row after the selected one to the end
		for (int i = startRow + 1, rowCount = model.getRowCount(); i < rowCount; ++i) {
			String valueStr = model.getValueAt(i, 0).toString().toLowerCase();

			if ((valueStr.length() > 0) && (valueStr.charAt(0) == compareChar)) {
				return i;
			}
		}

		//	search from start to given position 
		for (int i = 0; i < startRow + 1; ++i) {
			// This loop includes the selected row. With 5 rows and row 3 selected, rows 4, 0, 1,
			// 2, 3 are checked in that order.
			String valueStr = model.getValueAt(i, 0).toString().toLowerCase();

			if ((valueStr.length() > 0) && (valueStr.charAt(0) == compareChar)) {
				return i;
			}
		}

		return -1;
	}

}
