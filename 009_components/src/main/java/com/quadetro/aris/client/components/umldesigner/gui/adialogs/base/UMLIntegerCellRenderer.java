/*
 * Renders a table cell as an opaque label showing the value's toString text, through one lazily
 * created instance shared by every caller of getInstance.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.framework.gui.ALabel;

import javax.swing.JComponent;
import javax.swing.JTable;

public class UMLIntegerCellRenderer extends UMLBaseCellRenderer
{
	/**
	 * singleton pattern
	 */
	public static UMLIntegerCellRenderer getInstance()
	{
		if(ms_oInstance == null)
			ms_oInstance = new UMLIntegerCellRenderer();
		return ms_oInstance;
	}
	/**
	 * singleton pattern
	 */
	private UMLIntegerCellRenderer() {}

	protected JComponent getTableCellRendererComponentImpl(		  JTable oTable
																													, Object  oObject
																													, boolean isSelected
																													, boolean hasFocus
																													, int     row
																													, int     column)
	{
		ALabel oLabel = new ALabel(oObject.toString());
		// Opaque so the label fills its whole area with its own background color.
		oLabel.setOpaque(true);
		return oLabel;
	}

	private static UMLIntegerCellRenderer ms_oInstance = null;
}
