/*
 * Paints a table cell as a disabled check box on the table's inactive background color, ticked
 * from the cell value whatever the row's state.
 */
package com.quadetro.aris.client.components.solar.gui.conflicts;

import com.quadetro.framework.gui.ACheckBox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class AActiveInactiveCheckCellRenderer extends ACheckBox implements
		TableCellRenderer {

	public AActiveInactiveCheckCellRenderer() {
		super();
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		setBackground(AConflictTable.INACTIVE_CELL_BACKGROUND_COLOR);
		setEnabled(false);
		// Ticked only when the value's text is "true" in any case; Boolean false or any other text
		// leaves it unticked.
		setSelected(Boolean.valueOf(value.toString()));
		return this;
	}

}
