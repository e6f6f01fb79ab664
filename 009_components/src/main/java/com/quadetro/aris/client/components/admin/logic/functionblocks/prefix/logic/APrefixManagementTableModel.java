/*
 * Adapts the management model's prefix list to a Swing table: one row per prefix in list order,
 * with column 0 the name and column 1 a green check icon for a default prefix or null otherwise.
 * Rows are read from the model on each call, and the column count and headers come from the given
 * names array.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.aris.client.common.images.AIconType;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("serial")
public class APrefixManagementTableModel extends AbstractTableModel {

	private APrefixManagementModel	m_model;
	private String[] m_columnNames;

	public APrefixManagementTableModel(APrefixManagementModel p_model, String[] p_columnNames) {
		m_model = p_model;
		m_columnNames = p_columnNames;
	}

	@Override
	public int getColumnCount() {
		return m_columnNames.length;
	}

	@Override
	public int getRowCount() {
		return m_model.getPrefixes().size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		switch (columnIndex) {
			case 0:
				return ((APrefixManagementInfo)m_model.getPrefixes().get(rowIndex)).getName();
			case 1:
				return ((APrefixManagementInfo)m_model.getPrefixes().get(rowIndex)).isDefault() ? AIconType.CHECK_GREEN.getIcon() : null ;
			default:
				break;
		}
		// Any column beyond 1 shows an empty string.
		return "";
	}

	@Override
	public String getColumnName(int column) {
		return m_columnNames[column];
	}

	public ArrayList getPrefixes() {
		return m_model.getPrefixes();
	}

	public void removeRow(int row) {
		m_model.getPrefixes().get(row);
	}

	public APrefixManagementModel getModel(){
		return m_model;
	}


}
