/*
 * Table model that shows the owning AObjectTypeTable's object infos as rows. Column 0 holds symbol
 * data, and columns 1 and 2 hold a three-state checkbox for row and column visibility. Every read
 * looks the row up through the table, so row count and values always follow the wizard's info
 * provider. Edits are deferred to the event queue, where the table applies them to the matrix
 * before the cell is repainted. refreshContents announces a full data change.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.AMatrixTableFactory;
import com.quadetro.aris.client.components.matrixmodeller.method.AObjInfo;

import java.awt.EventQueue;

import javax.swing.table.AbstractTableModel;

/**
 * TableModel for the {@link AObjectTypeTable}.
 * 
 */
class AObjTypeTableModel extends AbstractTableModel implements ITableRefresher {
	private AObjectTypeTable m_aObjectTypeTable;

	private String[] headers;

	public AObjTypeTableModel(final AObjectTypeTable aObjectTypeTable) {
		m_aObjectTypeTable = aObjectTypeTable;
		// Header texts are read from the table's bundle once, at construction, and the column
		// count is this array's length, which is three.
		headers = new String[] { m_aObjectTypeTable.getBundle().getString("ID_MATRIX_WIZARD.ObjectTypeTable.Header1.DBI"),
				m_aObjectTypeTable.getBundle().getString("ID_MATRIX_WIZARD.ObjectTypeTable.Header2.DBI"),
				m_aObjectTypeTable.getBundle().getString("ID_MATRIX_WIZARD.ObjectTypeTable.Header3.DBI") };
	}

	@Override
	public int getColumnCount() {
		return headers.length;
	}

	@Override
	public int getRowCount() {
		return m_aObjectTypeTable.getObjInfos().size();
	}

	@Override
	public String getColumnName(final int column) {
		return headers[column];
	}

	@Override
	public Class<?> getColumnClass(final int columnIndex) {
		// The class is taken from the value in row 0, for example ACheckBoxState for columns 1 and
		// 2. That class is what lets the table pick the renderer and editor registered for it.
		return getValueAt(0, columnIndex).getClass();
	}

	@Override
	public Object getValueAt(final int rowIndex, final int columnIndex) {
		AObjInfo aObjInfo = m_aObjectTypeTable.getObjInfoAt(rowIndex);
		switch (columnIndex) {
		case 0:
			return aObjInfo.getSymbolData();
		case 1:
			// A type not placed in rows gives DISABLED. Otherwise row visibility chooses: a type
			// in rows but hidden gives DESELECTED.
			if (aObjInfo.isInRow()) {
				if (aObjInfo.isVisibleInRow()) {
					return AMatrixTableFactory.ACheckBoxState.SELECTED;
				}
				return AMatrixTableFactory.ACheckBoxState.DESELECTED;
			}
			return AMatrixTableFactory.ACheckBoxState.DISABLED;
		case 2:
			if (aObjInfo.isInColumn()) {
				if (aObjInfo.isVisibleInCol()) {
					return AMatrixTableFactory.ACheckBoxState.SELECTED;
				}
				return AMatrixTableFactory.ACheckBoxState.DESELECTED;
			}
			return AMatrixTableFactory.ACheckBoxState.DISABLED;
		default:
			return ""; //$NON-NLS-1$
		}
	}

	@Override
	public void setValueAt(final Object value, final int row, final int col) {
		// The table first updates the info and the matrix, then the cell-updated event makes the
		// view read the new state.
		EventQueue.invokeLater(new Runnable() {

			@Override
			public void run() {
				m_aObjectTypeTable.selectObjTypeInTable(value, row, col);
				fireTableCellUpdated(row, col);
			}
		});
	}

	@Override
	public boolean isCellEditable(final int row, final int column) {
		// Only the two checkbox columns can be edited, and the symbol column is read-only.
		return column >= 1;
	}

	@Override
	public void refreshContents() {
		fireTableDataChanged();
	}
}
