/*
 * Edits a table cell in a wrapping text area whose height sets the height of the table row. The
 * table calls isCellEditable first, which records whether a mouse event started the edit.
 * getTableCellEditorComponent then builds a fresh text area, sizes it to the cell width, fits the
 * row to it and defers focusing it. Plain Enter or Tab ends the edit, Enter with Ctrl, Shift or
 * Alt inserts a line break when allowed, and losing focus reports the text to the registered value
 * listeners.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs.base;

import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.table.core.editor.ALimitedTextArea;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.EventObject;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;

public class UMLMultilineEditor extends UMLStringCellEditor implements MouseListener
{
	public interface ValueChangedListener
	{
		void valueChanged(String value);
	}

	/**
	 * When false, Enter ends the edit even with a modifier held.
	 */
	private boolean m_bAllowLineBreak = true;
  private MyEditorTextArea m_textArea;
	/**
	 * Reflects the latest isCellEditable call and is read by the text area constructor, so it must
	 * be set before getTableCellEditorComponent runs.
	 */
	private boolean m_editorStartedOverMouse = false;
	protected boolean starting = true;
	protected EventObject m_starterEvent;
	/**
	 * A HashSet, so a listener registered twice is notified once, and the notification order is
	 * not fixed.
	 */
	private Set<ValueChangedListener>valueChangedListeners = new HashSet<ValueChangedListener>();

  public UMLMultilineEditor(UMLBaseTable target, boolean bAllowLineBreak)
  {
		super(target);
    m_bAllowLineBreak = bAllowLineBreak;
  }

	public boolean isCellEditable(EventObject anEvent)
	{
		boolean result = super.isCellEditable(anEvent);
		if (result && anEvent instanceof MouseEvent) {
			m_editorStartedOverMouse = true;
		} else {
			m_editorStartedOverMouse = false;
		}

		return result;
	}

  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// The superclass call stores the cell text in m_value, which seeds the text area; null
		// becomes an empty string.
		super.getTableCellEditorComponent(table, value, isSelected, row, column);
		// With Integer.MAX_VALUE as limit, the length check in the Enter handler practically never
		// refuses a line break.
		m_textArea = new MyEditorTextArea(table, row, column, m_value != null ? m_value : "", Integer.MAX_VALUE);
		starting = true;
		// Deferred so focusing and resizing happen after the table has added the returned
		// component.
		SwingUtilities.invokeLater(new MyCellEditorRunnable());

    m_textArea.setOpaque(true);
    m_textArea.addKeyListener(new MyEditorKeyAdapter(table, row));
		m_textArea.setAutoscrolls(true);

		resizeEditor();
		// Sets the row exactly to the text area's preferred height, which can shrink the row as
		// well as grow it.
		compactRow(table, row);
		final MyEditorTextArea textArea = m_textArea;
		// Each new text area gets its own listener; on focus loss it refits the row and passes the
		// current text to every value listener.
		m_textArea.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent focusevent)
			{
				int preferredHeight = textArea.getPreferredSize().height;
				if (table.getRowHeight(row) != preferredHeight) {
					table.setRowHeight(row, preferredHeight);
				}

				for (Iterator<ValueChangedListener> iterator = valueChangedListeners.iterator(); iterator.hasNext();) {
					ValueChangedListener listener = iterator.next();
					listener.valueChanged(textArea.getText());
				}
			}
		});

		// Turning traversal off delivers Tab as an ordinary key event, so processKeyEvent of the
		// text area can handle it.
		m_textArea.setFocusTraversalKeysEnabled(false);

    return m_textArea;
  }

  /**
   * Reads the text area, not the text field created by the superclass call.
   */
  public Object getCellEditorValue()
  {
		// consistent line breaks
		return ATextHelper.canonicalizeNewlines(m_textArea.getText());
  }

	public boolean shouldSelectCell(EventObject anEvent)
	{
		return true;
	}

	private void compactRow(JTable table, int row)
	{
		int preferredHeight = m_textArea.getPreferredSize().height;
		if (table.getRowHeight(row) != preferredHeight) {
			table.setRowHeight(row, preferredHeight);
		}
	}

	private void resizeEditor()
	{
		// Width comes from the cell rectangle, height from the preferred height of the wrapped
		// text.
		int width = m_baseTable.getCellRect(m_textArea.m_iRow, m_textArea.m_iCol, false).width;
		int editorHeight = m_textArea.getPreferredSize().height;
		m_textArea.setBounds(0, 0, width, editorHeight);
	}

	public void mouseClicked(MouseEvent event)
	{
		// A double click ends the edit first, then opens property editing on the base table and
		// consumes the event.
		if (event.getClickCount() == 2) {
			stopCellEditing();
			m_baseTable.editProperties();
			event.consume();
		}
	}

	public void mousePressed(MouseEvent mouseevent)
	{ }

	public void mouseReleased(MouseEvent mouseevent)
	{ }

	public void mouseEntered(MouseEvent mouseevent)
	{ }

	public void mouseExited(MouseEvent mouseevent)
	{ }

	/**
	 * Listeners are notified from the focus-lost handler of every later editor component.
	 */
	protected void addValueChangedListener(ValueChangedListener listener)
	{
		valueChangedListeners.add(listener);
	}

	protected String getText(Object value)
	{
		String result;

		if (value != null) {
			result = value.toString();
		} else {
			result = "";
		}
		return result;
	}



	private class MyEditorKeyAdapter extends KeyAdapter
  {
		private JTable m_Table = null;
		private int m_iRow = -1;

		public MyEditorKeyAdapter(JTable table, int row)
		{
			m_Table = table;
			m_iRow = row;
		}

    public void keyPressed(KeyEvent e)
    {
      if(e.getKeyCode() == KeyEvent.VK_ENTER) {

        e.consume();
        // Ends the edit when line breaks are not allowed or no modifier is held; otherwise, for
        // example on Shift+Enter, a newline is inserted.
        if (!m_bAllowLineBreak || ((!e.isControlDown()) && (!e.isShiftDown()) && (!e.isAltDown()))) {
					if (m_Table != null && m_iRow > -1) {
	          // Stops whatever editor the table currently has, then refits the row and returns
	          // focus to the table later.
	          m_Table.getCellEditor().stopCellEditing();
						m_Table.repaint();
						compactRow(m_Table, m_iRow);
						SwingUtilities.invokeLater(new MyKeyAdapterRunnable(m_Table));
					}
        } else {
					if (m_textArea.getText() == null
											|| m_textArea.getText().length()+1 < m_textArea.getMaxLen())
					{
						// Goes through the overriding replaceSelection, which resizes the editor
						// and the row when the height changes.
						m_textArea.replaceSelection("\n");
						try{
							m_textArea.scrollRectToVisible(m_textArea.getCaretRect());
						} catch (Exception exception) {
							ADebug.printStackTrace(exception);
						}

						resizeEditor();
					}
				}

      } else if(e.getKeyCode() == KeyEvent.VK_TAB && e.isControlDown()) {
        // Ctrl+Tab appends a tab at the end of the text, since plain Tab leaves the cell.
        e.consume();
        m_textArea.append("\t");

      } else if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				// Escape is not consumed; focus returns to the table after the current event has
				// been handled.
				if (m_Table != null) {
					SwingUtilities.invokeLater(new MyKeyAdapterRunnable(m_Table));
				}
				resizeEditor();
			}
    }
  }

	private class MyCellEditorRunnable implements Runnable
	{
		public void run()
		{
			m_textArea.requestFocus();
			m_textArea.invalidate();
			resizeEditor();
		}
	}

  /**
   * Keeps table, row and column so resizing and row fitting can find the cell; lines wrap at word
   * boundaries.
   */
  private class MyEditorTextArea extends ALimitedTextArea
  {
		private JTable m_Table = null;
		private int m_iRow = -1;
		private int m_iCol = -1;

		JTable getTable()
		{
			return m_Table;
		}
    public MyEditorTextArea(JTable table, int row, int col, String text, int maxLen)
    {
			super(text, maxLen);
      setWrapStyleWord(true);
      setLineWrap(true);
			setStartedOverMouse(m_editorStartedOverMouse);
			AGuiHelper.adaptComponentOrientation(this);
			m_Table = table;
			m_iRow = row;
			m_iCol = col;
    }

		/**
		 * Compares preferred heights before and after the change, so typing that adds or removes
		 * no wrapped line leaves all sizes alone.
		 */
		public void replaceSelection(String content)
		{
			try {
				int heightBefore = getPreferredSize().height;

				super.replaceSelection(content);

				boolean isPreferredHeightDifferent = heightBefore != getPreferredSize().height;

				if (isPreferredHeightDifferent) {
					resizeEditor();
					compactRow(m_Table, m_iRow);
				}
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}

		public void processKeyEvent(KeyEvent e)
		{
			// Plain Tab focuses the table, ends the edit, refits the row and re-dispatches the key
			// so the table handles the Tab itself.
			if(e.getKeyCode() == KeyEvent.VK_TAB && !e.isControlDown()) {
				m_Table.requestFocus();
				stopCellEditing();
				compactRow(m_Table, m_iRow);
				m_Table.dispatchEvent(e);
			}
			else {
				super.processKeyEvent(e);
			}
		}

		public Rectangle getCaretRect()
		{
			try {
				// Returns null if the caret offset has no view position.
				return modelToView(getCaretPosition());
			} catch (BadLocationException badlocationexception) {
				// this should never happen
				return null;
			}
		}

		/**
		 * Exposes the protected processKeyBinding to callers outside the text area.
		 */
		public boolean delegateProcessKeyBinding(KeyStroke ks,
																			KeyEvent e,
																			int condition,
																			boolean pressed)
		{
			return processKeyBinding(ks, e, condition, pressed);
		}

  } // MyEditorTextArea

  /**
   * Holds only the table and returns focus to it when run later on the event thread.
   */
  private static class MyKeyAdapterRunnable implements Runnable
  {
		private JTable m_Table = null;

		public MyKeyAdapterRunnable(JTable table)
		{
			m_Table = table;
		}

		public void run()
		{
			m_Table.requestFocus();
		}

	} // MyKeyAdapterRunnable

} // UMLMultilineEditor
