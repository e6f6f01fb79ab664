package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ACxnInfoHolder;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.table.AbstractTableModel;

/**
 * TableModel for the {@link AMatrixAddSymbolSelectionTable}: one row per connection info, with a
 * check box (column 0), the source symbol, the connection type, the target symbol and the
 * direction. A check box starts in the info's current visibility.
 */
public class AMatrixAddSymbolSelectionModel extends AbstractTableModel implements ITableRefresher {
	private final AMatrixAddSymbolSelectionTable m_table;
	private final Collection<ACxnInfo> m_cxnInfos;
	private final Map<ACxnInfo, Boolean> m_selected = new HashMap<ACxnInfo, Boolean>();
	private final String[] m_headers;

	public AMatrixAddSymbolSelectionModel(AMatrixAddSymbolSelectionTable table, Collection<ACxnInfo> cxnInfos) {
		m_table = table;
		m_cxnInfos = cxnInfos;
		for (ACxnInfo info : cxnInfos) {
			m_selected.put(info, Boolean.valueOf(info.isVisible()));
		}
		m_headers = new String[] { table.getBundle().getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header5.DBI"),
				table.getBundle().getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header0.DBI"),
				table.getBundle().getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header1.DBI"),
				table.getBundle().getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header2.DBI"),
				table.getBundle().getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header3.DBI") };
	}

	public int getColumnCount() {
		return m_headers.length;
	}

	public int getRowCount() {
		return m_cxnInfos.size();
	}

	@Override
	public String getColumnName(int column) {
		return m_headers[column];
	}

	@Override
	public Class<?> getColumnClass(int column) {
		return column == 0 ? Boolean.class : (getRowCount() > 0 ? getValueAt(0, column).getClass() : Object.class);
	}

	public Object getValueAt(int row, int column) {
		ACxnInfo info = m_table.getInfoAt(row);
		switch (column) {
		case 0:
			return m_selected.get(info);
		case 1:
			return info.getSourceSymbolData();
		case 2:
			return new ACxnInfoHolder(info.getCxnTypeName());
		case 3:
			return info.getTargetSymbolData();
		case 4:
			return info.getDirectionIcon();
		default:
			return "";
		}
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return column == 0;
	}

	@Override
	public void setValueAt(Object value, int row, int column) {
		if (column == 0) {
			m_selected.put(m_table.getInfoAt(row), (Boolean) value);
			fireTableCellUpdated(row, column);
		}
	}

	/**
	 * @return the live check box states; writers must refresh the table themselves
	 */
	public Map<ACxnInfo, Boolean> getSelectedCxnInfosMap() {
		return m_selected;
	}

	/**
	 * @return the infos whose check box is selected (visible true) or cleared (visible false)
	 */
	public Collection<ACxnInfo> getCxnInfosFromDialog(boolean visible) {
		Collection<ACxnInfo> result = new ArrayList<ACxnInfo>();
		for (ACxnInfo info : m_cxnInfos) {
			if (Boolean.valueOf(visible).equals(m_selected.get(info))) {
				result.add(info);
			}
		}
		return result;
	}

	public void refreshContents() {
		fireTableDataChanged();
	}
}
