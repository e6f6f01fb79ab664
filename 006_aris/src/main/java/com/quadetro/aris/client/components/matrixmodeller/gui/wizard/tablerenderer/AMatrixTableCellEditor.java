/*
 * Wraps the table's default editor for a column class and forwards every TableCellEditor call to
 * it unchanged, so the factory can return one matrix type for non-checkbox columns.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

import java.awt.Component;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

class AMatrixTableCellEditor implements TableCellEditor
{
	/**
	 * Must be non-null, because every method dereferences it.
	 */
	private TableCellEditor m_defaultEditor;

	public AMatrixTableCellEditor(TableCellEditor defaultEditor)
	{
		m_defaultEditor = defaultEditor;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		return m_defaultEditor.getTableCellEditorComponent(table, value, isSelected, row, column);
	}

	public Object getCellEditorValue()
	{
		return m_defaultEditor.getCellEditorValue();
	}

	public boolean isCellEditable(EventObject event)
	{
		return m_defaultEditor.isCellEditable(event);
	}

	public boolean shouldSelectCell(EventObject event)
	{
		return m_defaultEditor.shouldSelectCell(event);
	}

	public boolean stopCellEditing()
	{
		return m_defaultEditor.stopCellEditing();
	}

	public void cancelCellEditing()
	{
		m_defaultEditor.cancelCellEditing();
	}

	/**
	 * Listeners are registered on the wrapped editor, so any change events come from that editor
	 * rather than from this wrapper.
	 */
	public void addCellEditorListener(CellEditorListener listener)
	{
		m_defaultEditor.addCellEditorListener(listener);
	}

	public void removeCellEditorListener(CellEditorListener listener)
	{
		m_defaultEditor.removeCellEditorListener(listener);
	}
}
