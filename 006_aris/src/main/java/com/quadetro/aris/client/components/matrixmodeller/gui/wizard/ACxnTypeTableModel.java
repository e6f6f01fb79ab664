package com.quadetro.aris.client.components.matrixmodeller.gui.wizard;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ACxnInfoHolder;
import com.quadetro.aris.client.components.matrixmodeller.method.ACxnInfo;

import javax.swing.table.AbstractTableModel;

/**
 * TableModel for the {@link AConnectionTypeTable}: one row per connection type info, in the
 * columns the table defines (source symbol, connection type, target symbol, direction, shortcut,
 * visibility, default). Shortcut, visibility and default can be edited.
 */
class ACxnTypeTableModel extends AbstractTableModel implements ITableRefresher {
	private final AConnectionTypeTable m_table;

	private final String[] m_headers;

	public ACxnTypeTableModel(final AConnectionTypeTable table) {
		m_table = table;
		m_headers = new String[7];
		for (int i = 0; i < m_headers.length; i++) {
			m_headers[i] = table.getBundle().getString("ID_MATRIX_WIZARD.ConnectionTypeTable.Header" + i + ".DBI");
		}
	}

	@Override
	public int getColumnCount() {
		return m_headers.length;
	}

	@Override
	public int getRowCount() {
		return m_table.getCxnInfos().size();
	}

	@Override
	public String getColumnName(final int column) {
		return m_headers[column];
	}

	@Override
	public Class<?> getColumnClass(final int column) {
		switch (column) {
		case AConnectionTypeTable.COL_VISIBILITY:
		case AConnectionTypeTable.COL_DEFAULT_CXN:
			return Boolean.class;
		case AConnectionTypeTable.COL_SHORTCUT:
			return String.class;
		default:
			return getRowCount() > 0 ? getValueAt(0, column).getClass() : Object.class;
		}
	}

	@Override
	public Object getValueAt(final int row, final int column) {
		ACxnInfo info = m_table.getInfoAt(row);
		switch (column) {
		case AConnectionTypeTable.COL_SOURCE_SYMBOL:
			return info.getSourceSymbolData();
		case AConnectionTypeTable.COL_CXN_TYPE:
			return new ACxnInfoHolder(info.getCxnTypeName());
		case AConnectionTypeTable.COL_TARGET_SYMBOL:
			return info.getTargetSymbolData();
		case AConnectionTypeTable.COL_DIRECTION:
			return info.getDirectionIcon();
		case AConnectionTypeTable.COL_SHORTCUT:
			return info.getShortcut() == null ? "" : info.getShortcut();
		case AConnectionTypeTable.COL_VISIBILITY:
			return Boolean.valueOf(info.isVisible());
		case AConnectionTypeTable.COL_DEFAULT_CXN:
			return Boolean.valueOf(info.isDefaultCxnInfo());
		default:
			return "";
		}
	}

	@Override
	public boolean isCellEditable(final int row, final int column) {
		return column == AConnectionTypeTable.COL_SHORTCUT || column == AConnectionTypeTable.COL_VISIBILITY
				|| column == AConnectionTypeTable.COL_DEFAULT_CXN;
	}

	@Override
	public void setValueAt(final Object value, final int row, final int column) {
		selectCxnTypeInTable(value, row, column);
	}

	/**
	 * Applies an edit of the shortcut, visibility or default column and tells the wizard. A hidden
	 * type cannot stay the default; a new default is made visible.
	 */
	void selectCxnTypeInTable(final Object value, final int row, final int column) {
		ACxnInfo info = m_table.getInfoAt(row);
		if (info == null) {
			return;
		}
		AMatrixWizard wizard = m_table.getMatrixContainer().getWizard();
		switch (column) {
		case AConnectionTypeTable.COL_SHORTCUT:
			info.setAlias((String) value);
			wizard.fireCxnShortcutChanged(info);
			break;
		case AConnectionTypeTable.COL_VISIBILITY:
			boolean visible = ((Boolean) value).booleanValue();
			info.setVisible(visible);
			if (!visible && info.isDefaultCxnInfo()) {
				info.setDefault(false, true);
			}
			wizard.fireVisibleCxnTypesChanged();
			break;
		case AConnectionTypeTable.COL_DEFAULT_CXN:
			boolean isDefault = ((Boolean) value).booleanValue();
			info.setDefault(isDefault, true);
			if (isDefault && !info.isVisible()) {
				info.setVisible(true);
				wizard.fireVisibleCxnTypesChanged();
			} else {
				wizard.fireDefaultCxnChanged();
			}
			break;
		default:
			return;
		}
		refreshContents();
	}

	@Override
	public void refreshContents() {
		fireTableDataChanged();
	}
}
