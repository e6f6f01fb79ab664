package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.framework.gui.ACheckBox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * renderer for boolean options in tables
 */
public class BoolOptionRenderer implements TableCellRenderer
{
	/*! check box used for rendering */
	private ACheckBox m_checkBox = null;

	/**
	 * creates new bool option renderer
	 */
	public BoolOptionRenderer()
	{
		super();
		// The one check box is shared by every cell this renderer paints.
		m_checkBox = new ACheckBox();
	}

	/**
	 * returns component for this renderer
	 */
	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// only bool options are allowed
		if(!(value instanceof BoolOption))
			return null;

		// Only BoolOption values are rendered; anything else gets a null component.
		BoolOption o = (BoolOption) value;
		// The selection is set on every call because the shared box still shows the last painted
		// cell.
		m_checkBox.setSelected(o.getValue());
		return m_checkBox;
	}
}
