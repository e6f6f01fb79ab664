/*
 * Decorates the table's default renderer for a column class by recoloring the background of the
 * component it returns, and passes popup requests to an optional trigger.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.IMatrixTablePopupTrigger;
import com.quadetro.framework.gui.plaf.ATableCellRenderer;

import java.awt.Component;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class AMatrixTableCellRenderer extends ATableCellRenderer implements IMatrixTablePopupTrigger
{
	private TableCellRenderer m_defaultRenderer;
	private IMatrixTablePopupTrigger m_popupTrigger;

	public AMatrixTableCellRenderer(TableCellRenderer defaultRenderer, IMatrixTablePopupTrigger popupTrigger)
	{
		m_defaultRenderer = defaultRenderer;
		m_popupTrigger = popupTrigger;
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
			int row, int column)
	{
		// The component from the wrapped renderer is recolored in place, so the background chosen
		// here overrides whatever the default renderer set.
		Component component = m_defaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// The key comes from two flags. Selected and editable gives Table.selectionBackground,
		// selected only gives the not-editable selection color, editable only gives the editable
		// non-selection color, and neither gives the not-editable non-selection color.
		boolean isCellEditable = table.isCellEditable(row, column);
		String color;
		if (isSelected)
		{
			if (isCellEditable)
			{
				color = "Table.selectionBackground"; //$NON-NLS-1$
			}
			else
			{
				color = "Table.selectionBackgroundNotEditable"; //$NON-NLS-1$
			}
		}
		else
		{
			if (isCellEditable)
			{
				color = "A_TABLE_NOT_SELECTION_BACKGROUND_EDITABLE_COLOR"; //$NON-NLS-1$
			}
			else
			{
				color = "Table.notSelectionBackgroundNotEditable"; //$NON-NLS-1$
			}
		}
		component.setBackground(UIManager.getColor(color));
		return component;
	}

	public void triggerPopup(MouseEvent e)
	{
		// The trigger is optional; the two-argument factory path passes null, and then a popup
		// request does nothing.
		if (m_popupTrigger != null)
		{
			m_popupTrigger.triggerPopup(e);
		}
	}
}
