package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.renderers;

import com.quadetro.framework.gui.ATriStateCheckbox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

/**
 * <p>Title: ABoolRenderer</p>
 *
 * <p>Description: renders "1" or "true" cell values as a checked box.</p>
 */
public class ABoolRenderer extends ATriStateCheckbox implements TableCellRenderer
{
	public ABoolRenderer()
	{
		setHorizontalAlignment(SwingConstants.CENTER);
	}

	/**
   * Returns this checkbox, configured for the given cell. The value "1" or "true"
   * checks the box, any other value unchecks it.
   *
   * @param pTable the table object, that requests the renderer
   * @param pValue the value to be assigned to the renderer
   * @param pIsSelected true is cell is selected
   * @param pLeadSelection true if the cell has the focus
   * @param pRow the row to render
   * @param pColumn the column to render
   * @return the cell renderer for this cell
   */
	public Component getTableCellRendererComponent(JTable pTable, Object pValue, boolean pIsSelected, boolean pLeadSelection, int pRow, int pColumn)
	{
		int nState = 0;

		// One instance renders every cell, so colors and state are reset on each call and nothing
		// from the previous cell carries over.
		if (pIsSelected)
		{                                      
			setForeground(pTable.getSelectionForeground());
			setBackground(pTable.getSelectionBackground());
		}
		else
		{
			setForeground(pTable.getForeground());
			setBackground(pTable.getBackground());
		}

		String str = (pValue == null) ? "" : pValue.toString();
		// Exact, case-sensitive match: "TRUE", "yes", " 1" or null leave the box unchecked.
		if (str.compareTo("1") == 0 || str.compareTo("true") == 0)
			nState = 1;

		setState(nState);

		return this;
	}
}
