/*
 * Renders a cell through the base boolean renderer and then, for ABooleanValue cells, sets the
 * tri-state checkbox state from the value's id; other values keep what the base renderer produced.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.renderers.ABooleanTableCellRenderer;

import java.awt.Component;

import javax.swing.JTable;

public class ABooleanRenderer extends ABooleanTableCellRenderer
{
	@Override
	public Component getTableCellRendererComponent(JTable p_table, Object p_value, boolean p_selected, boolean p_hasFocus, int p_row, int p_column)
	{
		Component component = super.getTableCellRendererComponent(p_table, p_value, p_selected, p_hasFocus, p_row, p_column);
		// Runs after super so the tri-state id replaces whatever state the base renderer set.
		if (p_value instanceof ABooleanValue)
			setState(((ABooleanValue) p_value).getValue().getId());
		return component;
	}
}
