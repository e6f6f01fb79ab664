/*
 * Edits a boolean table value through a check box that is built anew for each edit and wrapped in
 * a borderless layout panel. Editing starts on a single click, and the cell is selected on every
 * event. Toggling the box stops editing at once, so the table reads the new state through
 * getCellEditorValue right after the click.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.value.implementation.ABooleanValue;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class BooleanEditor extends ABaseEditor implements TableCellEditor, ActionListener
{
	//registered check box
	private ACheckBox m_checkBox;

	public BooleanEditor()
	{
		super();
		// With a click count of 1, the first click on the cell starts editing.
		setClickCountToStart(1);
	}

	/**
	 * gets component for this editor.
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// The cast assumes the cell holds an ABooleanValue whose getValue returns a Boolean; any
		// other value throws ClassCastException.
		ABooleanValue spv = (ABooleanValue) value;
		m_checkBox = new ACheckBox(spv.getTitle(), ((Boolean) spv.getValue()).booleanValue());

		ATableControlManager.adjustHeight(m_checkBox, table, row);
		ATableControlManager.registerFocusLostHandler(m_checkBox, table);
		// Each call builds a new box, so the listener is attached to that box only, and m_checkBox
		// always refers to the box of the latest edit, which getCellEditorValue reads.
		m_checkBox.addActionListener(this);

		//wrap the check box in a panel row without spacing
		final ALayoutablePanel panel = new ALayoutablePanel();
		ARow row1 = new ARow();
		row1.add(m_checkBox, AResizing.HORIZONTAL);
		panel.add(row1, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		ATableControlManager.setBorder(panel, true);

		return panel;
	}

	public Object getCellEditorValue()
	{
		return Boolean.valueOf(m_checkBox.isSelected());
	}

	/**
	 * selects the cell on every event.
	 */
	@Override
	public boolean shouldSelectCell(EventObject anEvent)
	{
		return true;
	}

	/**
	 * the triggered action is to propagate the stop cell editing operation.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Each toggle commits the new state without a further click elsewhere.
		stopCellEditing();
	}
}
