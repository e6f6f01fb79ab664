package com.quadetro.aris.client.components.scripteditor.gui.textarea.document;

import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

/**
 * A line breakpoint of a buffer. It is anchored at the start of its line, so it moves with the
 * line when text is inserted or removed above it.
 */
public class ABreakpoint
{
	private final ABuffer m_buffer;
	private final Position m_position;
	private boolean m_bDisabled;

	ABreakpoint(ABuffer buffer, int line) throws BadLocationException
	{
		m_buffer = buffer;
		m_position = buffer.createPosition(buffer.getLineStartOffset(line));
	}

	/**
	 * Returns the 0-based line the breakpoint is on now.
	 */
	public int getLine()
	{
		return m_buffer.getLineOfOffset(m_position.getOffset());
	}

	public int getPosition()
	{
		return m_position.getOffset();
	}

	public boolean isDisabled()
	{
		return m_bDisabled;
	}

	public void setDisabled(boolean disabled)
	{
		m_bDisabled = disabled;
	}
}
