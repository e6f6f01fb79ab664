package com.quadetro.framework.gui.table;

import java.util.ArrayList;
import java.util.Collection;

import javax.swing.table.AbstractTableModel;

/**
 * A table model whose rows are ARowItems of ATableCellItems, under a header of column names.
 */
public class ATableModel extends AbstractTableModel {

	/** the column names */
	protected ArrayList<String> m_headers = new ArrayList<String>();

	/** the rows, in the order shown */
	protected ArrayList<ARowItem> m_listRows = new ArrayList<ARowItem>();

	/**
	 * Sets the column names; the number of names is the number of columns.
	 */
	public void createTableHeader(String[] columnNames) {
		m_headers.clear();
		for (String columnName : columnNames) {
			m_headers.add(columnName);
		}
		fireTableStructureChanged();
	}

	public int getColumnCount() {
		return m_headers.size();
	}

	@Override
	public String getColumnName(int column) {
		return m_headers.get(column);
	}

	public int getRowCount() {
		return m_listRows.size();
	}

	/**
	 * @return the cell, or null if the row is shorter
	 */
	public Object getValueAt(int row, int column) {
		return m_listRows.get(row).getElementAt(column);
	}

	public ARowItem getRowItem(int row) {
		return m_listRows.get(row);
	}

	/**
	 * @return the cells of the row
	 */
	public ATableCellItem[] getRow(int row) {
		return convertCollection(getItemsAtRow(row));
	}

	/**
	 * @return a copy of the cells of the row
	 */
	protected ArrayList getItemsAtRow(int row) {
		return new ArrayList(m_listRows.get(row));
	}

	protected ATableCellItem[] convertCollection(Collection items) {
		return (ATableCellItem[]) items.toArray(new ATableCellItem[items.size()]);
	}

	/**
	 * @return true if the cells fill exactly one row
	 */
	protected boolean checkCellItems(ATableCellItem[] items) {
		return null != items && items.length == getColumnCount();
	}

	/**
	 * @return a new, empty row
	 */
	protected ARowItem createRowItem() {
		return new ARowItem(getColumnCount());
	}

	/**
	 * Appends a row made of the cells. Cells that do not fill one row are not added.
	 * 
	 * @return true if the row was added
	 */
	public boolean addRow(ATableCellItem[] items) {
		if (!checkCellItems(items)) {
			return false;
		}
		ARowItem row = createRowItem();
		for (ATableCellItem item : items) {
			row.add(item);
		}
		m_listRows.add(row);
		fireTableRowsInserted(m_listRows.size() - 1, m_listRows.size() - 1);
		return true;
	}

	/**
	 * Appends rows made of the cell arrays in the collection.
	 */
	public void addRows(Collection<ATableCellItem[]> rows) {
		for (ATableCellItem[] items : rows) {
			addRow(items);
		}
	}

	/**
	 * Appends the rows.
	 */
	public void addRows(ARowItem[] rows) {
		if (rows.length == 0) {
			return;
		}
		int first = m_listRows.size();
		for (ARowItem row : rows) {
			m_listRows.add(row);
		}
		fireTableRowsInserted(first, m_listRows.size() - 1);
	}

	public void clearRows() {
		m_listRows.clear();
		fireTableDataChanged();
	}
}
