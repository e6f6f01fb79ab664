package com.quadetro.aris.client.components.scripteditor.gui.textarea.gui;

import com.quadetro.aris.client.components.scripteditor.gui.textarea.AScriptTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.document.ABuffer;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptCanvas;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * The status bar of a script view: caret position, a message, the buffer's mode, line separator
 * and state, and the edit modes of the text area.
 */
public class AStatusBar extends JPanel
{
	private static final int MESSAGE_DELAY = 10000;

	private final AScriptCanvas m_view;
	private final JLabel m_caretStatus = new JLabel(" ");
	private final JLabel m_message = new JLabel(" ");
	private final JLabel m_bufferStatus = new JLabel(" ");
	private final JLabel m_miscStatus = new JLabel(" ");
	private final Timer m_clearTimer;

	public AStatusBar(AScriptCanvas view)
	{
		super(new BorderLayout());
		m_view = view;
		setBorder(BorderFactory.createEmptyBorder(1, 3, 1, 3));
		add(m_caretStatus, BorderLayout.WEST);
		add(m_message, BorderLayout.CENTER);
		JPanel right = new JPanel(new FlowLayout(FlowLayout.RIGHT, 6, 0));
		right.add(m_bufferStatus);
		right.add(m_miscStatus);
		add(right, BorderLayout.EAST);
		m_clearTimer = new Timer(MESSAGE_DELAY, e -> setMessage(null));
		m_clearTimer.setRepeats(false);
	}

	/**
	 * Takes over the text area's font size and refreshes every field.
	 */
	public void propertiesChanged()
	{
		AScriptTextArea textArea = m_view.getTextArea();
		if (textArea != null)
		{
			Font font = textArea.getFont().deriveFont(Font.PLAIN, Math.max(10f, textArea.getFont().getSize2D() - 1f));
			for (JLabel label : new JLabel[] { m_caretStatus, m_message, m_bufferStatus, m_miscStatus })
			{
				label.setFont(font);
			}
		}
		updateCaretStatus();
		updateBufferStatus();
		updateMiscStatus();
	}

	public void setMessage(String message)
	{
		m_clearTimer.stop();
		m_message.setText(message == null || message.length() == 0 ? " " : message);
	}

	/**
	 * Shows the message for ten seconds.
	 */
	public void setMessageAndClear(String message)
	{
		setMessage(message);
		m_clearTimer.restart();
	}

	/**
	 * Shows "line,column (offset/length)", counting lines and columns from 1.
	 */
	public void updateCaretStatus()
	{
		AScriptTextArea textArea = m_view.getTextArea();
		if (textArea == null || textArea.getBuffer() == null)
		{
			return;
		}
		int caret = textArea.getCaretPosition();
		int line = textArea.getLineOfOffset(caret);
		int column = caret - textArea.getLineStartOffset(line);
		m_caretStatus.setText((line + 1) + "," + (column + 1) + " (" + caret + "/" + textArea.getBuffer().getLength() + ")");
	}

	/**
	 * Shows the mode, the line separator and whether the buffer is modified or read-only.
	 */
	public void updateBufferStatus()
	{
		ABuffer buffer = m_view.getBuffer();
		if (buffer == null)
		{
			return;
		}
		StringBuilder status = new StringBuilder("(");
		status.append(buffer.getMode() != null ? buffer.getMode().getName() : "text");
		status.append(", ").append(buffer.getLineSeparatorName());
		if (buffer.isWordWrap())
		{
			status.append(", wrap");
		}
		status.append(')');
		if (buffer.isDirty())
		{
			status.append(" *");
		}
		if (buffer.isReadOnly())
		{
			status.append(" ro");
		}
		m_bufferStatus.setText(status.toString());
	}

	/**
	 * Shows whether the text area overwrites or inserts.
	 */
	public void updateMiscStatus()
	{
		AScriptTextArea textArea = m_view.getTextArea();
		if (textArea != null)
		{
			m_miscStatus.setText(textArea.isOverwriteEnabled() ? "OVR" : "INS");
		}
	}
}
