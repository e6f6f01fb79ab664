package com.quadetro.aris.client.components.solar.gui.conflicts;

import com.quadetro.aris.cscommon.solar.conflict.AConflict;
import com.quadetro.framework.gui.ALabel;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Paints the label in different background color depending on whether the row is "inactive", i.e. it is
 * selected and has no alternatives or the table is disabled, or "active" otherwise
 */
public class AActiveInactiveLabelCellRenderer extends ALabel implements TableCellRenderer {

	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		boolean currentRowInactive = false;
		// Only an AConflictTable can supply conflicts. Cells of any other table are always painted
		// active.
		if (table instanceof AConflictTable) {
			AConflictTable conflictTable = (AConflictTable)table;
			try {
				AConflict conflict = conflictTable.getConflictAt(row);
				// a conflict is inactive if it is selected and has no alternatives
				// or if the table is disabled
				currentRowInactive = 
					(conflict.isSelected() && !conflict.hasAlternatives())
					||
					!conflictTable.isEnabled();
			}
			catch (Exception e) {
				// no conflict at row. Assume active
			}
		}
		// Without opacity a Swing component does not paint its background, so the colors set below
		// would not show.
		setOpaque(true);
		// A null value is shown as the text "null".
		setText(String.valueOf(value));
		if (currentRowInactive) {
			setBackground(AConflictTable.INACTIVE_CELL_BACKGROUND_COLOR);
		}
		else {
			setBackground(AConflictTable.ACTIVE_CELL_BACKGROUND_COLOR);
		}
		return this;
	}

}
