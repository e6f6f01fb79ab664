/*
 * Shows DMS search errors as a three-column table of error code, DMS title and message below a
 * caption label. The constructor stores the bundle and the error list, builds the table with one
 * row per entry, then lays out the label and the table. initControls must run before createLayout,
 * because the layout adds m_table.
 */
package com.quadetro.aris.client.components.search.gui.dialog.dmssearch;

import com.quadetro.aris.cscommon.dmsintegration.data.ADMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ASelectionTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

import javax.swing.JTable;

public class AErrorDialogPage extends ADefaultPage {
	private IResourceBundle m_bundle;
	private ASelectionTable m_table;
	private List<ADMSResultEntry> m_errors; // list containing the datas for the
											// table values

	public AErrorDialogPage(IResourceBundle bundle, List<ADMSResultEntry> errors) {
		super();
		m_bundle = bundle;
		m_errors = errors;

		initControls();
		createLayout();
	}

	private void initControls() {
		// The message column is five times the length of the longest message, but at least 100; a
		// longest message of 30 characters gives 150, and an empty error list gives 100.
		ADefaultColumnHeader header[] = { new ADefaultColumnHeader("ID_DMS_SEARCH_ERROR_CODE", getString("ID_SEARCH_DIALOG.DMSSearch.ERROR_CODE.DBI"), 100, //$NON-NLS-1$ //$NON-NLS-2$
						APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
						new ADefaultColumnHeader("ID_DMS_SEARCH_ERROR_DMS_SYSTEM", getString("ID_SEARCH_DIALOG.DMSSearch.ERROR_DMS.DBI"), 100, //$NON-NLS-1$ //$NON-NLS-2$
						APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
						new ADefaultColumnHeader("ID_DMS_SEARCH_ERROR_MESSAGE", getString("ID_SEARCH_DIALOG.DMSSearch.ERROR_MESSAGE.DBI"), //$NON-NLS-1$ //$NON-NLS-2$
								Math.max(5 * getColumnWidth(), 100), APossibleSortOrder.ALPHABETICALLY_SORTABLE, true) };
		ITableValue[][] data = getTableData();

		ADefaultTableDefHandler tableDefHandler = new ADefaultTableDefHandler(data, header, 0) {
			@Override
			public int getAutoResizeMode() {
				return JTable.AUTO_RESIZE_OFF;
			}
		};

		m_table = new ASelectionTable("ID_DMS_SEARCH_ERROR", tableDefHandler); //$NON-NLS-1$
	}

	private void createLayout() {
		ARow row = new ARow();
		// The label row keeps its size, while the table row takes extra space in both directions.
		row.add(new ALabel(getString("ID_SEARCH_DIALOG.DMSSearch.ERROR_LABLE.DBI")), AResizing.NONE); //$NON-NLS-1$
		m_Panel.add(row);
		row = new ARow();
		row.add(m_table, AResizing.BOTH);
		m_Panel.add(row);
	}

	/**
	 * Returns an empty array when there are no errors, otherwise one row per entry in list order.
	 */
	protected ITableValue[][] getTableData() {
		ITableValue[][] result = new ITableValue[0][];
		if (countFailedItems() > 0) {
			result = new ITableValue[countFailedItems()][];
			for (int i = 0; i < m_errors.size(); i++) {
				result[i] = createRow(m_errors.get(i));
			}
		}
		return result;
	}

	/**
	 * A null entry gives a row of three null values; the cell order matches the header array.
	 */
	private ITableValue[] createRow(IDMSResultEntry object) {
		ITableValue[] data = new ITableValue[3];
		if (object != null) {
			data[0] = new ALongValue(object.getErrorCode());
			data[1] = new AStringValue(object.getDmsTitle());
			data[2] = new AStringValue(object.getErrorMessage());
		}
		return data;
	}

	public String getHelpId() {
		return getString("HID_SEARCH_DIALOG.DMSSearch.ERROR.HLP"); //$NON-NLS-1$
	}

	private String getString(String key) {
		return m_bundle.getString(key);
	}

	private int countFailedItems() {
		return m_errors.size();
	}

	private static final int COLUMN_NUMBERS = 3;

	/**
	 * Returns the length in characters of the longest error message, or 0 for an empty list.
	 */
	private int getColumnWidth() {
		int width = 0;
		for (ADMSResultEntry object : m_errors) {
			width = Math.max(width, object.getErrorMessage().length());
		}
		return width;
	}
}
