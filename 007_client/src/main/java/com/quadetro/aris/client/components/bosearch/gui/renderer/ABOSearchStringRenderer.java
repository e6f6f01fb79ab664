/*
 * Renders ABOSearchStringValue cells left-aligned as formatted text. Unlike the numeric and date
 * renderers, it forwards the value's default flag, so default strings can get the disabled colors.
 * It also overrides formatCell to undo the right alignment that the base class forces.
 */
package com.quadetro.aris.client.components.bosearch.gui.renderer;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchStringValue;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ABOSearchStringRenderer extends ABOSearchTableCellRenderer {

	public ABOSearchStringRenderer() {
		super();
		setHorizontalAlignment(SwingConstants.LEFT);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int col) {
		if (value instanceof ABOSearchStringValue) {
			ABOSearchStringValue input = (ABOSearchStringValue) value;

			if (null != input) {
				super.setText((Object) input.getFormattedStringValue());
			}
			// For example, a KPI value whose isDefault() is true passes true into setCellColor,
			// which ends with the look-and-feel's disabled background and inactive text color.
			if (null != input && input.isDefault()) {
        this.formatCell(table, row, table.convertColumnIndexToModel(col), input, isSelected, hasFocus, true);
      } else {
        this.formatCell(table, row, table.convertColumnIndexToModel(col), input, isSelected, hasFocus, false);
      }
			return this;
		} else {
			// use default
			return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
		}
	}

	protected void formatCell(JTable table, int row, int col, Object value, boolean isSelected, boolean hasFocus, boolean isDefaultValue) {
		super.formatCell(table, row, col, value, isSelected, hasFocus, isDefaultValue);
		// This must follow the super call, which sets RIGHT alignment as its last step; reversing
		// the two lines would right-align strings.
		setHorizontalAlignment(SwingConstants.LEFT);
	}
}
