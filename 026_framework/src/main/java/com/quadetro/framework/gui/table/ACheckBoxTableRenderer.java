/*
 * Renders checkable table cells with one reused check box, mapping each cell item's undefined,
 * checked or unchecked flags to the box's three-valued state.
 */
package com.quadetro.framework.gui.table;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.IHasReadOnlyState;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ACheckBoxTableRenderer extends ACheckBox implements TableCellRenderer, IHasReadOnlyState {

	private boolean m_readOnly = false;

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {

		// Other values keep the state and enabled flag left by the previous cell, since this one
		// component draws every cell.
		if (value instanceof ACheckableTableCellItem) {
			final ACheckableTableCellItem checkBoxCellItem = (ACheckableTableCellItem) value;
			// states: 2 = undefined, 1 = checked, 0 = unchecked
			if (checkBoxCellItem.isUndefined()) {
				setState(2);
			}
			else if (checkBoxCellItem.isChecked()) {
				setState(1);
			}
			else {
				setState(0);
			}
			// Enabled comes from the table and item alone; in ACheckableTable read-only cells
			// still draw disabled because that table disables itself.
			setEnabled(table.isEnabled() && checkBoxCellItem.isEnabled());
		}
		setBackground(table.getBackground());
		setForeground(table.getForeground());
		return this;
	}

	public boolean isReadOnly() {
		return m_readOnly;
	}

	public void setReadOnly(final boolean readOnly) {
		m_readOnly = readOnly;
		setEnabled(!isReadOnly());
	}

}
