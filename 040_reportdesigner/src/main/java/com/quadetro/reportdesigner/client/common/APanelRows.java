package com.quadetro.reportdesigner.client.common;

import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Builds the label/control rows of the designer's panels.
 */
public final class APanelRows
{
	private APanelRows()
	{
	}

	/**
	 * Adds a row with a label and a control and returns it.
	 */
	public static ARow addRow(ALayoutablePanel panel, String label, JComponent control)
	{
		ARow row = new ARow();
		JLabel l = new JLabel(label);
		l.setLabelFor(control);
		row.add(0, 1, l, AResizing.NONE);
		row.add(1, 1, control, AResizing.HORIZONTAL);
		panel.add(row);
		return row;
	}

	/**
	 * Adds a row with one control (e.g. a check box) and returns it.
	 */
	public static ARow addRow(ALayoutablePanel panel, JComponent control)
	{
		ARow row = new ARow();
		row.add(0, 2, control, AResizing.NONE);
		panel.add(row);
		return row;
	}
}
