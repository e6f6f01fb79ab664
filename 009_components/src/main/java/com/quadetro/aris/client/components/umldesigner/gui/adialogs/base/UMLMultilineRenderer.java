/*
 * Renders a cell as a read-only, word-wrapping text area, creating a new area on each call and
 * growing the table row to fit the wrapped text; one lazily created instance is shared through
 * getInstance.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;

import javax.swing.JComponent;
import javax.swing.JTable;

public class UMLMultilineRenderer extends UMLBaseCellRenderer
{
	/**
	 * singleton pattern
	 */
	public static UMLMultilineRenderer getInstance()
	{
		if(ms_oInstance == null)
			ms_oInstance = new UMLMultilineRenderer();
		return ms_oInstance;
	}

	protected UMLMultilineRenderer() { }

	protected JComponent getTableCellRendererComponentImpl(		  JTable oTable
																													, Object  oObject
																													, boolean isSelected
																													, boolean hasFocus
																													, int     nRow
																													, int     nColumn)
	{
		ACanonicalTextArea area = new ACanonicalTextArea();
		area.setEnabled(true);
		area.setEditable(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);

		final String text = (String) oObject;
		area.setText(text);

		int currRowHeight = area.getPreferredSize().height;
		// Rows only grow here: a preferred height of 48 on a 16-pixel row sets it to 48, while a
		// shorter text leaves a taller row unchanged.
		if (currRowHeight > oTable.getRowHeight(nRow)) {
			oTable.setRowHeight(nRow, currRowHeight);
		}

		return area;

	}

	private static UMLMultilineRenderer ms_oInstance = null;
}
