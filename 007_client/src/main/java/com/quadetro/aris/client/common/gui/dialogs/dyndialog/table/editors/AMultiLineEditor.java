/*
 * Edits multi-line text in a table cell. Each getTableCellEditorComponent call builds a new
 * line-wrapping text area, fills it from value.toString() with setMaxLen(65535), wraps it in a
 * scroll pane that scrolls only vertically and returns the pane as the editor component. Key
 * bindings on the area commit on Enter, cancel on Escape and insert a line break on Shift+Enter or
 * the platform Ctrl+Enter; getCellEditorValue then returns the area's text.
 */
package com.quadetro.aris.client.common.gui.dialogs.dyndialog.table.editors;

import com.quadetro.aris.client.common.gui.controls.ALimitedCanonicalTextArea;
import com.quadetro.utils.os.OperatingSystemHelper;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;

/**
 * Ein CellEditor für die dynamische Tabelle, in dem mehrzeilige Texte eingegeben
 * werden können.
 * 
 * 
 */
public class AMultiLineEditor extends ABaseEditor
{
	ALimitedCanonicalTextArea m_editor = null;

	/**
	 * @see javax.swing.CellEditor#cancelCellEditing()
	 */
	public void cancelCellEditing()
	{
		super.cancelCellEditing();
	}

	private class ALimitedTextArea extends ALimitedCanonicalTextArea
	{
		boolean m_bEnterPressed = false;

		public ALimitedTextArea()
		{
			super(0);
			setLineWrap(true);

			// Plain Enter commits through the base stopCellEditing, which fires editingStopped to
			// the table and then clears editorComponent.
			registerKeyboardAction(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					stopCellEditing();
				}
			}, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), WHEN_FOCUSED);

			// Bound with WHEN_IN_FOCUSED_WINDOW, so this line break also applies while another
			// component in the window has focus; the other three bindings act only while the area
			// itself is focused.
			registerKeyboardAction(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					ALimitedTextArea.this.replaceSelection("\r\n");
				}
			}, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, OperatingSystemHelper.getInputEventCtrlMask()), 
			WHEN_IN_FOCUSED_WINDOW);

			registerKeyboardAction(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					ALimitedTextArea.this.replaceSelection("\r\n");
				}
			}, KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, InputEvent.SHIFT_MASK), WHEN_FOCUSED);

			registerKeyboardAction(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					cancelCellEditing();
				}
			}, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), WHEN_FOCUSED);
		}
	}

	/**
	 * @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		return m_editor.getText();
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
		m_editor = new ALimitedTextArea();
		m_editor.setForeground(table.getForeground());
		m_editor.setBackground(table.getBackground());
		JScrollPane pane = new JScrollPane(m_editor, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
											JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		m_editor.setEnabled(true);
		// value must be non-null, as toString() is called on it.
		m_editor.setText(value.toString());
		m_editor.setMaxLen(65535);
		editorComponent = pane;
		// The area and the pane share one listener in delayed mode: a focus loss stops editing
		// only if neither has regained focus when the queued check runs, so moving focus between
		// them keeps the edit open.
		addFocusListener(m_editor, true);
		addFocusListener(pane, true);
		return editorComponent;
	}
}
