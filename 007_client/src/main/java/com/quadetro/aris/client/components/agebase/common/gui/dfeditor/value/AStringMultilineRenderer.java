/*
 * Renders any IValue cell as multi-line text by its display string with no locale; any other
 * value, including null, shows as empty.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.aris.client.components.agebase.common.renderers.AMultiLineTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

public class AStringMultilineRenderer extends AMultiLineTableCellRenderer {

	@Override
	public Component getTableCellRendererComponent( final JTable table, final Object value, final boolean isSelected, final boolean hasFocus, final int row, final int column )
	{
		// Super runs first, so the text it sets is overwritten below while the rest of its setup
		// is kept.
		Component component = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

		if (value instanceof IValue) {
			setText(((IValue<?>)value).getDisplayString(null));
		}
		else {
			setText("");
		}

		return component;
	}
}
