/*
 * Edits single-line text in a table cell with a field from createTextEditor, by default one built
 * with 65535. Each getTableCellEditorComponent call creates a new field, binds Escape to cancel,
 * fills it from value.toString() and returns it; getCellEditorValue reads its text.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextField;
import com.quadetro.framework.gui.ATextField;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Ein CellEditor für die dynamische Tabelle, in dem einzeilige Texte eingegeben
 * werden können.
 * 
 * 
 */
public class ASingleLineEditor extends ABaseEditor
{
	protected ATextField m_editor = null;

	/**
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing()
	{
		super.cancelCellEditing();
	}

	/**
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		return m_editor.getText();
	}

	/**
	 * Protected and non-final, so a subclass can supply another ATextField; it runs once per
	 * editing session.
	 */
	protected ATextField createTextEditor() 
	{
		return new MyEditorTextField(65535); 
	}

	/**
	 * @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable,
	 *      java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent(
		JTable table,
		Object value,
		boolean isSelected,
		int row,
		int column)
	{
		super.getTableCellEditorComponent(table, value, isSelected, row, column);
		m_editor = createTextEditor();
		

		m_editor.registerKeyboardAction(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				cancelCellEditing();
			}
		}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_FOCUSED);

		m_editor.setEnabled(true);
		m_editor.setText(value.toString());
		editorComponent = m_editor;
		// Immediate mode: losing focus stops editing at once and keeps the typed text.
		addFocusListener(editorComponent);
		return editorComponent;
	}
	
	private class MyEditorTextField extends ALimitedCanonicalTextField
	{
		private boolean m_isVirgin = true;
		
		public MyEditorTextField( int anzahl)
		{
			super (anzahl);
		}
		
		/**
		 * Only the first keystroke routed to this field is checked: if it is F2, the caret moves
		 * to the end after the normal binding has run. The flag starts fresh only because every
		 * edit gets a new field.
		 */
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
		{
			boolean ret = super.processKeyBinding (ks, e, condition, pressed);
			if (m_isVirgin)
			{
				if (ks.getKeyCode() == KeyEvent.VK_F2)
				{
					// cursor an das ende setzen ..
					this.setCaretPosition(this.getText().length());
				}
				m_isVirgin = false;
			}
			return ret;
		}
	}
	
}
