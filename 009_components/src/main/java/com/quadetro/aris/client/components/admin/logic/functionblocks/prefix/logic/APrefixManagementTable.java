/*
 * Shows the prefix table model in a table whose columns cannot be reordered by dragging. Column 1
 * always uses the shared icon renderer, which blanks the cell text and centres the icon the model
 * returns for default prefixes. Other columns use the column's own renderer or, if it has none,
 * the default for the column class.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.prefix.logic;

import com.quadetro.framework.gui.plaf.ATableCellRenderer;
import com.quadetro.framework.gui.table.ATable;

import java.awt.Component;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

@SuppressWarnings("serial")
public class APrefixManagementTable extends ATable {

	private AStandardIconTableRenderer m_iconRenderer;

	public APrefixManagementTable(APrefixManagementTableModel p_tablemodel) {
		super(p_tablemodel);
		JTableHeader tableHeader = getTableHeader();
		// The header is checked first because a table can have none, for example after
		// setTableHeader(null).
		if (tableHeader != null)
			tableHeader.setReorderingAllowed(false);
		m_iconRenderer = new AStandardIconTableRenderer();
	}


	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		TableCellRenderer renderer = getColumnModel().getColumn(column).getCellRenderer();
		if (renderer == null) {
			renderer = getDefaultRenderer(getColumnClass(column));
		}

		// Column 1 is the default-flag column, matching getValueAt in the table model; the fixed
		// column order keeps this index pointing at it.
		if (column == 1) {
			return m_iconRenderer;
		}
		else {
			return renderer;
		}
	}

	static public class AStandardIconTableRenderer extends ATableCellRenderer {
		public AStandardIconTableRenderer() {

		}

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// The text is cleared so the value's toString never shows; a value that is not an
			// icon, such as null, leaves the cell empty.
			setText("");
			this.setHorizontalAlignment(SwingConstants.CENTER);
			if (value instanceof ImageIcon){
				setIcon((ImageIcon)value);
			}
			else {
				setIcon(null);
			}

			return this;
		}
	}

}
