package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.BoolOption;
import com.quadetro.framework.gui.ACheckBox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/**
 * editor for boolean options in tables
 */
public class BoolOptionEditor extends OptionEditor implements TableCellEditor
{
	/*! registered check box */
	private ACheckBox m_checkBox;

	/**
	 * creates new bool option editor
	 */
	public BoolOptionEditor()
	{
		// The one check box made here is reused for every edited cell.
		super();
		m_checkBox = new ACheckBox();
	}

	/**
	 * returns component for this editor
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// only bool options are allowed
		if(!(value instanceof BoolOption))
			return null;

		BoolOption o = (BoolOption) value;
		// The box is reset from the option on each call, so no state carries over from the
		// previous cell.
		m_checkBox.setSelected(o.getValue());
		return m_checkBox;
	}

	/**
	 * gets the current cell editor value
	 */
	public Object getCellEditorValue()
	{
		// This returns a plain Boolean, not the BoolOption, so whatever receives the edited value
		// must accept a Boolean.
		return new Boolean(m_checkBox.isSelected());
	}
}
