/*
 * Renders an ACheckBoxState cell by reusing one centered ACheckBox for every cell. The static
 * helper, which the editor also calls, sets the box's background, state, read-only flag and border
 * from the selection, value and focus.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

import com.quadetro.framework.gui.ACheckBox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class ACheckBoxStateTableCellRenderer implements TableCellRenderer
{
	private final ACheckBox m_cb = new ACheckBox();

	public ACheckBoxStateTableCellRenderer()
	{
		m_cb.setHorizontalAlignment(SwingConstants.CENTER);
		m_cb.setBorderPainted(true);
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
	      int column)
	{
		return getCheckBoxStateComponent (m_cb, isSelected, value, hasFocus);
	}
	
	static Component getCheckBoxStateComponent(ACheckBox cb, boolean selected, Object value, boolean focus)
	{
		cb.setBackground(selected ? UIManager.getColor("A_TABLE_SELECTION_BACKGROUND_EDITABLE_COLOR") //$NON-NLS-1$
					: UIManager.getColor("A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR")); //$NON-NLS-1$
		// The value must be an ACheckBoxState: another type throws ClassCastException, and null
		// makes the switch throw NullPointerException.
		AMatrixTableFactory.ACheckBoxState state = (AMatrixTableFactory.ACheckBoxState) value;
		switch (state)
		{
		case SELECTED:
			cb.setState(1);
			cb.setReadOnly(false);
			break;
		case DESELECTED:
			cb.setState(0);			
			cb.setReadOnly(false);
			break;
		// DISABLED shows state 0 like DESELECTED, but read-only.
		case DISABLED:
			cb.setState(0);						
			cb.setReadOnly(true);
			break;
		}
		// A focused cell gets the look-and-feel focus border; others get the shared one-pixel
		// empty border.
		if (focus)
		{
			cb.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder")); //$NON-NLS-1$
		}
		else
		{
			cb.setBorder(AMatrixTableFactory.NO_FOCUS_BORDER);
		}
		return cb;
	}
}
