package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.renderers;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * <p>Title: AMultiLineRenderer</p>
 *
 * <p>Description: renders cell values as wrapped, read-only text.</p>
 */
public class AMultiLineRenderer extends ACanonicalTextArea implements TableCellRenderer
{
	public AMultiLineRenderer()
	{
		super();
		setEditable(false);
		setLineWrap(true);
	}

	/**
	 * One shared instance serves all cells; a null value shows as empty text.
	 */
	public Component getTableCellRendererComponent(JTable pTable, Object pValue, boolean pIsSelected, boolean pLeadSelection, int pRow, int pColumn)
	{
		String sValue = (pValue == null) ? "" : pValue.toString();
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
		setEnabled(true);

		// The text must be set before the line check below, which counts lines of the current
		// text. Only the row being rendered is resized, and only while the table's row height is
		// below 15.
		setText(sValue);
		// Double the row height when the text needs more than one line.
		if (getLineCount() > 1 && pTable.getRowHeight() < 15
			&& pTable.getRowHeight(pRow) != 2*pTable.getRowHeight())
			pTable.setRowHeight(pRow, 2*pTable.getRowHeight());

		return this;
	}
}
