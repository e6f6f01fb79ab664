package com.quadetro.reportdesigner.client.gui.structure;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;

/**
 * Key handling of the texts of a report design: a typed Ctrl+Enter inserts a page break
 * character (form feed), which the report turns into a new page.
 */
public class AEditorPanelKeyListener extends KeyAdapter
{
	@Override
	public void keyTyped(KeyEvent e)
	{
		if (e.getKeyChar() == '\n' && e.isControlDown() && e.getSource() instanceof JTextPane)
		{
			JTextPane pane = (JTextPane) e.getSource();
			try
			{
				pane.getDocument().insertString(pane.getCaretPosition(), "\f", null);
				e.consume();
			}
			catch (BadLocationException ex)
			{
				pane.getToolkit().beep();
			}
		}
	}
}
