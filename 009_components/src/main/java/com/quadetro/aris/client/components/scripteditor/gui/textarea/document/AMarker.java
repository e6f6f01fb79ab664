package com.quadetro.aris.client.components.scripteditor.gui.textarea.document;

import javax.swing.text.BadLocationException;
import javax.swing.text.Position;

/**
 * A bookmark in a buffer: a shortcut character (0 for none) and a position that moves with the
 * text around it.
 */
public class AMarker
{
	private final char m_shortcut;
	private final Position m_position;

	AMarker(ABuffer buffer, char shortcut, int offset) throws BadLocationException
	{
		m_shortcut = shortcut;
		m_position = buffer.createPosition(Math.max(0, Math.min(offset, buffer.getLength())));
	}

	public char getShortcut()
	{
		return m_shortcut;
	}

	public int getPosition()
	{
		return m_position.getOffset();
	}
}
