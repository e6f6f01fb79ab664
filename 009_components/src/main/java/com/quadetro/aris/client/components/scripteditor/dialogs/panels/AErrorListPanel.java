/*
 * Shows error entries in a read-only, three-column table (file, line, error text) and tracks the
 * line number of the chosen entry. Selection changes and double clicks both refresh that value. A
 * double click also closes the dialog registered through setDialog with OK, after which the caller
 * can read getRowOfSelectedError. The first two columns get fixed widths, and the third gets the
 * rest of the table's preferred viewport width.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;

public class AErrorListPanel extends APagePanel {
	private ATable m_table;
	private AErrorEntry[] m_errors;
	private AActionDialog m_dialog;
	/**
	 * Holds the entry's line number (nLine), not the table row index; stays 0 until a row is
	 * selected.
	 */
	private int m_SelectedRow = 0;

	public AErrorListPanel(IResourceBundle bundle, AErrorEntry[] errors) {
		super(bundle);
		m_errors = errors;

		m_table = new ATable(new AErrorTableModel());
		m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		m_table.addMouseListener(new MouseAdapter() {

			public void mouseClicked(MouseEvent e) {
				// Acts only after setDialog was called; the selected line is refreshed before
				// closing so the caller reads the current value.
				if (e.getClickCount() == 2 && m_dialog != null) {
					updateSelectedRow();
					m_dialog.closeDialogByOk();
				}
			}
		});
		m_table.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {

					public void valueChanged(ListSelectionEvent e) {
						updateSelectedRow();

					}
				});
		JScrollPane scrollPane = new JScrollPane(m_table,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setPreferredSize(new Dimension(250, 220));

		//fix column width
		TableColumnModel colModel = m_table.getColumnModel();
		// Auto-resize is off, so these widths stay as set: 90 pixels for the file column and 30
		// for the line column.
		colModel.getColumn(0).setPreferredWidth(90);
		colModel.getColumn(0).setWidth(90);
		colModel.getColumn(1).setPreferredWidth(30);
		colModel.getColumn(1).setWidth(30);
		

		add(getErrorMessageResourceID(), ALabelPosition.ABOVE, scrollPane);
		
		// The viewport width is read only after the table is added and revalidated. For example, a
		// reported width of 450 gives the error column 450 - 90 - 30 = 330.
		m_table.revalidate();
		
		int width = (int) m_table.getPreferredScrollableViewportSize().getWidth();
		colModel.getColumn(2).setPreferredWidth(width - 90 - 30);
		colModel.getColumn(2).setWidth(width - 90 - 30);
	}

	public void setDialog(AActionDialog dialog) {
		m_dialog = dialog;
	}

	public String getErrorMessageResourceID() {
		return "REPORT.ERRORDIALOG.ERR";
	}

	public String getDialogTitle() {
		return getResourceString("REPORT.ERRORDIALOG.DBT");
	}

	public String getHelpId() {
		return getResourceString("HID_REPORT.ERRORDIALOG.HLP");
	}

	private void updateSelectedRow() {
		int row = m_table.getSelectedRow();
		// no row selected, e.g. after the selection was cleared
		if (row < 0)
			return;
		// Selection events with no selected row leave the previous value in place.
		m_SelectedRow = m_errors[row].nLine;
	}

	public int getRowOfSelectedError() {
		return m_SelectedRow;
	}

	private class AErrorTableModel extends AbstractTableModel {
		private String[] m_headers = {
				getResourceString("REPORT.ERRORDIALOG.tablecolumn.file.DBI"),
				getResourceString("REPORT.ERRORDIALOG.tablecolumn.line.DBI"),
				getResourceString("REPORT.ERRORDIALOG.tablecolumn.error.DBI") };

		public int getColumnCount() {
			return m_headers.length;
		}

		public int getRowCount() {
			return m_errors.length;
		}

		public String getColumnName(int col) {
			return m_headers[col];
		}

		public Class getColumnClass(int columnIndex) {
			// The column class is taken from the value in row 0 of that column.
			return getValueAt(0, columnIndex).getClass();
		}

		public Object getValueAt(int row, int col) {
			Object result = "";
			switch (col) {
			case 0:
				return m_errors[row].sURL;
			case 1:
				// Negative line numbers are shown as an empty cell.
				if (m_errors[row].nLine < 0)
					return "";
				return String.valueOf(m_errors[row].nLine);
			case 2:
				return m_errors[row].sErrorText;
			}
			// Reached only for a column index outside 0 to 2, which yields an empty string.
			return result;
		}

		public boolean isCellEditable(int rowIndex, int columnIndex) {
			return false;
		}

		/**
		 * Returns the line number stored for the given model row, the same value updateSelectedRow
		 * records.
		 */
		public int getLineNumberForSelectedRow(int row) {
			return m_errors[row].nLine;
		}
	}
}
