package com.quadetro.aris.client.components.scripteditor.gui.textarea.syntax;

import java.awt.Color;
import java.awt.Font;

/**
 * How a token type is painted: foreground, optional background and font.
 */
public class ASyntaxStyle
{
	private final Color m_foreground;
	private final Color m_background;
	private final Font m_font;

	public ASyntaxStyle(Color foreground, Color background, Font font)
	{
		m_foreground = foreground;
		m_background = background;
		m_font = font;
	}

	public Color getForegroundColor()
	{
		return m_foreground;
	}

	public Color getBackgroundColor()
	{
		return m_background;
	}

	public Font getFont()
	{
		return m_font;
	}
}
