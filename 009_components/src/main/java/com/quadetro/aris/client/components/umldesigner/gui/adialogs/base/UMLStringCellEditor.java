/*
 * Edits a table cell as a single-line text field holding the cell's string value. Each new edit
 * first stops any edit still running on the table and replaces the previous focus listener.
 * getCellEditorValue reads the field back into m_value.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.framework.gui.ATextField;

import java.awt.Component;

import javax.swing.JTable;

public class UMLStringCellEditor extends UMLBaseCellEditor
{
	protected String m_value = null;
	private ATextField m_editor;

	public UMLStringCellEditor(UMLBaseTable table)
	{
		super(table);
	}

	public Component getTableCellEditorComponent
				(
					JTable container,
					Object value,
					boolean isSelected,
					int row,
					int column
				)
	{
		if (container.isEditing()) {
			container.getCellEditor().stopCellEditing();
		}

		this.container = container;

		if (m_focusListener != null) {
			m_focusListener.kill();
		}

		m_focusListener = new UMLBaseCellEditor.AFocusListener(this);
		// The cell value must be a String or null.
		m_value = (String)value;
		addCellEditorListener(m_baseTable);
		m_editor = new ATextField(m_value);
		editorComponent = m_editor;
		return editorComponent;

	} // getTableCellEditorComponent()
	
	public Object getCellEditorValue()
	{
		if (editorComponent != null) {
			m_value = m_editor.getText();
		}
		
		return m_value;
	}		

}
