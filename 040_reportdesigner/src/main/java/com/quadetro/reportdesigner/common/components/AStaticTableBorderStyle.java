package com.quadetro.reportdesigner.common.components;

import java.awt.Color;

/**
 * The line of one side of a table cell: its kind and colour. Kinds: 0 no line, 1 thin line, 2 the
 * table's default line, 3 thick line, 4 double line.
 */
public class AStaticTableBorderStyle implements Cloneable
{
	public static final short NONE = 0;
	public static final short THIN = 1;
	public static final short DEFAULT = 2;
	public static final short THICK = 3;
	public static final short DOUBLE = 4;

	private short m_border;
	private Color m_color;

	public AStaticTableBorderStyle(short border, Color color)
	{
		m_border = border;
		m_color = color;
	}

	public short getBorder()
	{
		return m_border;
	}

	public Color getColor()
	{
		return m_color;
	}

	public void setBorderStyle(short border, Color color)
	{
		m_border = border;
		m_color = color;
	}

	@Override
	public AStaticTableBorderStyle clone()
	{
		return new AStaticTableBorderStyle(m_border, m_color);
	}
}
