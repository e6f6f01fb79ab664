/*
 * Contract for a text editor embedded in a table cell: it exposes its text component, the hosting
 * table with row and column, first-keystroke forwarding, and length and caret limits.
 */
package com.quadetro.framework.gui.table.core.editor;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

public interface ITableTextComponent {
	JTextComponent getTextComponent();

	JTable getEmbeddingTable();

	int getRow();

	int getColumn();

	boolean delegateFirstKeyStroke(KeyStroke keyStroke, KeyEvent e, int condition, boolean pressed);

	/** Maximum length of the text. */
	int getMaxLen();

	/** Rectangle of the caret. */
	Rectangle getCaretRect();
}
