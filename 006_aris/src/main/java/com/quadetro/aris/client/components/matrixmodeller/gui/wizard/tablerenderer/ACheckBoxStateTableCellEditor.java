/*
 * Edits ACheckBoxState cells with one centered ACheckBox, styled by the renderer's shared static
 * helper so that editing and display look the same.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

import com.quadetro.framework.gui.ACheckBox;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;

class ACheckBoxStateTableCellEditor extends DefaultCellEditor
{
	public ACheckBoxStateTableCellEditor()
	{
		super (new ACheckBox ());
		((ACheckBox) getComponent()).setHorizontalAlignment(SwingConstants.CENTER);
	}

	/**
	 * Focus is passed as false, so the editor always gets the empty no-focus border, and table,
	 * row and column are ignored.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		return ACheckBoxStateTableCellRenderer
		   .getCheckBoxStateComponent ((ACheckBox) getComponent(), isSelected, value, false);
	}
}
