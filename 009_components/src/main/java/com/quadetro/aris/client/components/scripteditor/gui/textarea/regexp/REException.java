package com.quadetro.aris.client.components.scripteditor.gui.textarea.regexp;

/**
 * A regular expression that cannot be compiled, with the position of the error.
 */
public class REException extends Exception
{
	private final int m_position;

	public REException(String message, int position)
	{
		super(message + " at index " + position);
		m_position = position;
	}

	public int getPosition()
	{
		return m_position;
	}
}
