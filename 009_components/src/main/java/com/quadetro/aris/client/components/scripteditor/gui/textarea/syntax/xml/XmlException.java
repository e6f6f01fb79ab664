package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax.xml;

/**
 * An error in an XML document read by XmlParser, with the line it was found on.
 */
public class XmlException extends Exception
{
	private final int m_line;

	public XmlException(String message, int line, Throwable cause)
	{
		super(message, cause);
		m_line = line;
	}

	public int getLine()
	{
		return m_line;
	}
}
