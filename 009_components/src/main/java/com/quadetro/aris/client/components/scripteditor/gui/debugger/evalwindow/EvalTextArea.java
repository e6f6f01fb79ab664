package com.quadetro.aris.client.components.scripteditor.gui.debugger.evalwindow;

import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Font;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;

/**
 * A console of the debugger: Enter evaluates the line the caret is on in the current context
 * and writes the result below it.
 */
public class EvalTextArea extends JTextArea
{
	private final ADebugProxy m_debugProxy;
	private final short m_contextIndex;
	private final long m_reportID;
	private final IResourceBundle m_resources;

	public EvalTextArea(ADebugProxy debugProxy, short contextIndex, long reportID, IResourceBundle resources)
	{
		m_debugProxy = debugProxy;
		m_contextIndex = contextIndex;
		m_reportID = reportID;
		m_resources = resources;
		setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER && e.getModifiersEx() == 0 && isEnabled())
				{
					e.consume();
					evaluateCaretLine();
				}
			}
		});
	}

	private void evaluateCaretLine()
	{
		try
		{
			int line = getLineOfOffset(getCaretPosition());
			int start = getLineStartOffset(line);
			String text = getText(start, getLineEndOffset(line) - start);
			boolean hasNewline = text.endsWith("\n");
			String statement = text.trim();
			if (statement.length() == 0)
			{
				return;
			}
			String result;
			try
			{
				result = m_debugProxy.eval(m_reportID, m_contextIndex, statement);
			}
			catch (RuntimeException e)
			{
				result = String.valueOf(e.getMessage());
			}
			// the result goes on the line below the statement, the caret on the line after it
			int lineEnd = start + text.length() - (hasNewline ? 1 : 0);
			String output = "\n" + (result == null ? "" : result) + (hasNewline ? "" : "\n");
			getDocument().insertString(lineEnd, output, null);
			setCaretPosition(Math.min(getDocument().getLength(), lineEnd + output.length() + (hasNewline ? 1 : 0)));
		}
		catch (BadLocationException e)
		{
			getToolkit().beep();
		}
	}

	public IResourceBundle getResources()
	{
		return m_resources;
	}
}
