/*
 * Table cell editor for HTML values in a multi-line cell. getTableTextComponent wraps each edit in
 * a TableEditorHTMLEditor, whose constructor loads the value into an AHtmlTextPane with
 * soft-hyphen markup swapped for a visible marker. The constructor also binds the stop-editing
 * keys according to the pane's newline mode and selects all text unless a mouse click started the
 * edit. Document changes trigger a deferred check of the pane's preferred height.
 * MyStopEditingAction ends the edit, compacts the row and hands focus back to the table.
 */
package com.quadetro.framework.gui.table.core.editor;

import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.controls.AHtmlTextPane;
import com.quadetro.framework.gui.controls.IFinishEditHandler;
import com.quadetro.framework.gui.controls.INewLineHandler;
import com.quadetro.framework.gui.table.value.implementation.AMultiLineValue;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.StringReader;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.CellEditorListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

/**
 * Enhanced AMultiLineEditor with support of HTML values.
 * <p>
 * 
 * @see AMultiLineValue
 * 
 */
public class AHTMLEditor extends AMultiLineEditor {

	/**
	 * Passes a null pane so the inner constructor creates a fresh AHtmlTextPane for each edit.
	 */
	@Override
	protected ITableTextComponent getTableTextComponent(JTable table, int row, int column, AMultiLineValue mlv) {
		return new TableEditorHTMLEditor(null, table, row, column, mlv);
	}

	@Override
	public void removeCellEditorListener(CellEditorListener l1) {
		super.removeCellEditorListener(l1);
	}

	/**
	 * Soft hyphen marker; in the value it is stored as SOFT_HYPHEN_PATTERN
	 * and replaced by SOFT_HYPHEN while editing.
	 */
    static public final String SOFT_HYPHEN = "¬";
    /**
     * An empty em element; because it contains no regex metacharacters, replaceAll matches it
     * literally.
     */
    static public final String SOFT_HYPHEN_PATTERN = "<em>" + "</em>";



	public Object getCellEditorValue() {
		// Returns the pane's HTML text as produced by getText; this method does not convert
		// SOFT_HYPHEN back to the pattern.
		return getTextPane().getText();
	}

	protected JTextPane getTextPane() {
		// The cast expects the wrapper to hold the JTextPane that TableEditorHTMLEditor exposes.
		return (JTextPane) m_tableTextComponentWrapper.getTextComponent();
	}

	/**
	 * Table text component based on an AHtmlTextPane.
	 */
	protected class TableEditorHTMLEditor implements ITableTextComponent, DocumentListener {

		private JTable m_Table = null;
		private int m_iRow = -1;
		private int m_iCol = -1;
		private int m_maxlen = Integer.MAX_VALUE;
		private final AHtmlTextPane m_TextPane;

		public TableEditorHTMLEditor(AHtmlTextPane textPane, JTable table, int row, int column, AMultiLineValue mlv) {
			// Passing mlv through lets the F2 binding consult the value's highlighter.
			this(textPane, table, row, column, mlv.getStringValue(), mlv.getMaxLen(), mlv);
		}

		public TableEditorHTMLEditor(AHtmlTextPane textPane, JTable table, int row, int column, String value, int maxLen) {
			// With no value object, mlv is null, so the F2 caret binding is always installed.
			this(textPane, table, row, column, value, maxLen, null);
		}

		private TableEditorHTMLEditor(AHtmlTextPane textPane, JTable table, int row, int column, String value, int maxLen, AMultiLineValue mlv) {

			// A caller-supplied pane is reused; otherwise a new one is created.
			this.m_TextPane = (textPane == null ? new AHtmlTextPane() : textPane);

			 try {
				Document doc = this.m_TextPane.getDocument();
				// For example, "Auto<em></em>bahn" becomes "Auto¬bahn" so the hyphen point is
				// visible while editing.
				String newValue = value.replaceAll(SOFT_HYPHEN_PATTERN,
		                SOFT_HYPHEN);
				// Empty input is read as an empty paragraph instead.
				if (newValue.equals("")) {
					 // workaround for empty value
					newValue = "<p></p>";
				}

				// The HTML is read into the pane's existing document at offset 0; on an exception
				// the stack trace is printed, the listener below is never added, and construction
				// continues.
				this.m_TextPane.getEditorKit().read(new StringReader(newValue),doc,0);
				this.m_TextPane.setDocument(doc);
				doc.addDocumentListener(this);
			} catch (BadLocationException e1) {
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}


			this.m_maxlen = maxLen;
			this.m_TextPane.setMaxLen(maxLen);

			String ACTIONNAME_STOPEDITING = "stop-editing";
			// FINISH EDIT
			if (m_TextPane.getNewLineMode().equals(INewLineHandler.ANewlineType.UNDEFINED_ENTER) && m_TextPane.getFinishEditHandler() == null) {
	        	// In UNDEFINED_ENTER mode with no handler yet, finishing an edit runs the stop
	        	// action directly with a null event.
	        	m_TextPane.setFinishEditHandler(new IFinishEditHandler() {
                    public void finishEdit() {
                    	new MyStopEditingAction().actionPerformed(null);
                    }
				});
	        } else if (m_TextPane.getNewLineMode().equals(INewLineHandler.ANewlineType.PRESSED_ENTER)) {
	        	// In PRESSED_ENTER mode, the keystroke named by PRESSED_CTRL_ENTER stops editing.
	        	m_TextPane.getInputMap().put(KeyStroke.getKeyStroke(INewLineHandler.ANewlineType.PRESSED_CTRL_ENTER.toString()), ACTIONNAME_STOPEDITING);
	        } else {
	        	// In every other mode, plain ENTER stops editing.
	        	m_TextPane.getInputMap().put(KeyStroke.getKeyStroke("ENTER"), ACTIONNAME_STOPEDITING);
	        }

	        if (m_TextPane.isForceSingleLine()) {
	        	// Forced single-line panes also stop on Ctrl+Enter, in addition to the binding
	        	// chosen above.
	        	m_TextPane.getInputMap().put(KeyStroke.getKeyStroke("ctrl pressed ENTER"), ACTIONNAME_STOPEDITING);
	        }
			
			
			// Registers the action that the input-map entries above refer to by name.
			m_TextPane.getActionMap().put(ACTIONNAME_STOPEDITING, new MyStopEditingAction());

			// /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
			// for F2
			KeyStroke f2KeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, true);
			// The key-release F2 binding moves the caret to the end of the text, unless the
			// value's highlighter handles direct editing itself.
			if (mlv == null || mlv.getHighlighter() == null || !mlv.getHighlighter().isHandlingDirectEdit()) {
				m_TextPane.getKeymap().addActionForKeyStroke(f2KeyStroke, new AbstractAction() {

					public void actionPerformed(ActionEvent e) {
						m_TextPane.setCaretPosition(m_TextPane.getDocument().getLength());
					}
				});
			}

			AGuiHelper.adaptComponentOrientation(m_TextPane);
			// When the keyboard started the edit, all text is selected so that typing replaces it.
			if (!m_editorStartedOverMouse) {
				m_TextPane.selectAll();
			}

			// Table, row and column are stored last; MyStopEditingAction does nothing while
			// m_Table is null or m_iRow is -1.
			this.m_Table = table;
			this.m_iRow = row;
			this.m_iCol = column;
		}

		public int getMaxLen() {
			return this.m_maxlen;
		}

		public JTextComponent getTextComponent() {
			return this.m_TextPane;
		}

		public JTable getEmbeddingTable() {
			return this.m_Table;
		}

		public int getRow() {
			return this.m_iRow;
		}

		public int getColumn() {
			return this.m_iCol;
		}

		public Rectangle getCaretRect() {
			try {
				return this.m_TextPane.modelToView(this.m_TextPane.getCaretPosition());
			} catch (BadLocationException e) {
			}
			// Returns null when the caret offset cannot be mapped to view coordinates.
			return null;
		}

		/**
		 * Becomes true once a keymap action has been dispatched through delegateFirstKeyStroke;
		 * after that, the method returns false for every call.
		 */
		private boolean m_fistProcessed;

		public boolean delegateFirstKeyStroke(KeyStroke stroke, KeyEvent e, int condition, boolean pressed) {
			// Handles only WHEN_FOCUSED strokes. An input-map binding is dispatched directly
			// without setting the flag; otherwise the keymap action, or the default typing action,
			// is dispatched with a re-sourced event.
			if (condition == JComponent.WHEN_FOCUSED) {
				Object actionName = this.m_TextPane.getInputMap(condition).get(stroke);
				if (actionName != null && !m_fistProcessed) {
					Action action = this.m_TextPane.getActionMap().get(actionName);
					if (action != null) {
						return SwingUtilities.notifyAction(action, stroke, e, this.m_TextPane, e.getModifiers());
					}
				} else {

				Action action = this.m_TextPane.getKeymap().getAction(stroke);
				if (action == null) {
			        action = this.m_TextPane.getKeymap().getDefaultAction() ;
				}

				if (action != null && !m_fistProcessed) {
					
					// A new key event with the text pane as source is needed here, otherwise
					// e.g. ENTER leads to the value being saved twice.
					KeyEvent ne = new KeyEvent(this.m_TextPane, e.getID(), e.getWhen(), e.getModifiers(), e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
					
					// Records whether the action consumed the stroke; only a successful dispatch
					// blocks later calls.
					m_fistProcessed = SwingUtilities.notifyAction(action, stroke, ne, this.m_TextPane, ne.getModifiers());
					return m_fistProcessed;

				}
				}
			}

			return false;
		}

		public void insertUpdate(DocumentEvent e) {
			updateScrollBar(e);
		}

		private void updateScrollBar(DocumentEvent e) {
			// Deferred to the event queue, so the height is measured after the current document
			// event has finished.
			SwingUtilities.invokeLater(new Runnable() {

				public void run() {
					updateScrollBarAsyncron();
				}

			});
		}

		private int m_prefHeighBefore;

		private void updateScrollBarAsyncron() {
			int nowPrefHeigh = m_TextPane.getPreferredSize().height;
			// m_prefHeighBefore starts at 0, so the first check counts as a change; after that,
			// going from 40 to 56 resets the panel, while 56 to 56 does nothing.
			boolean changedHeight = (nowPrefHeigh != m_prefHeighBefore);
			m_prefHeighBefore = nowPrefHeigh;
			if (changedHeight && m_scrollPanel != null) {
				m_scrollPanel.setBounds(0, 0, 0, 0);
			}
		}

		public void removeUpdate(DocumentEvent e) {
			updateScrollBar(e);
		}

		public void changedUpdate(DocumentEvent e) {
			updateScrollBar(e);
		}

		private class MyStopEditingAction extends AbstractAction {

			public void actionPerformed(ActionEvent e) {
				//
				// WARNING!! For a cellrenderer it is possible, that m_Table is
				// null and then it will not be usable.
				//
				
				if (m_Table != null && m_iRow > -1) {
					// Stops editing only while the table is actually editing with an editor set.
					if (m_Table.getCellEditor() != null
							&& m_Table.isEditing()) {
						m_Table.getCellEditor().stopCellEditing();
					}					
					// Row compaction runs after the value is committed; focus is requested later
					// on the event queue.
					compactRow(m_Table);
					// give the focus back to the table
					SwingUtilities.invokeLater(new DelayedFocusRequestor(m_Table));
				}
			}
		}
	}
}
