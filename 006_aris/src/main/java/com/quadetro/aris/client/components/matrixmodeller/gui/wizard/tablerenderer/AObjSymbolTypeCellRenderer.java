/*
 * Renders an ASymbolDataProvider cell as one reused label showing its icon and symbol type name,
 * always with the not-editable background colors.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

class AObjSymbolTypeCellRenderer extends JLabel implements TableCellRenderer
{
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
	      int column)
	{
		// The value must be an ASymbolDataProvider; null throws NullPointerException.
		ASymbolDataProvider sdp = (ASymbolDataProvider) value;
		setIcon(sdp.getIcon());
		setText(sdp.getSymbolTypeName());
		setBackground(isSelected ? UIManager.getColor("Table.selectionBackgroundNotEditable") : UIManager.getColor("Table.notSelectionBackgroundNotEditable"));
		setOpaque(true);		
		return this;
	}
}
