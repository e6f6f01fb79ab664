package com.quadetro.reportdesigner.common.components;

import java.awt.Color;
import java.util.List;

import org.jdom.Element;

/**
 * Properties of a table cell: the lines of its four sides, its background, the vertical alignment
 * and text direction of its content and how many following columns it spans (merged cells).
 */
public class AStaticTableCellProperties implements Cloneable
{
	/** Vertical alignments. */
	public static final int ALIGN_TOP = 0;
	public static final int ALIGN_CENTER = 1;
	public static final int ALIGN_BOTTOM = 2;

	private AStaticTableBorderStyle m_top;
	private AStaticTableBorderStyle m_left;
	private AStaticTableBorderStyle m_bottom;
	private AStaticTableBorderStyle m_right;
	private Color m_background;
	private Integer m_verticalAlignment = Integer.valueOf(ALIGN_TOP);
	private Integer m_direction = Integer.valueOf(0);
	private int m_mergeColumnCount;

	public AStaticTableCellProperties(short border, Color borderColor, Color background)
	{
		m_top = new AStaticTableBorderStyle(border, borderColor);
		m_left = new AStaticTableBorderStyle(border, borderColor);
		m_bottom = new AStaticTableBorderStyle(border, borderColor);
		m_right = new AStaticTableBorderStyle(border, borderColor);
		m_background = background;
	}

	public AStaticTableBorderStyle getBorderStyleTop()
	{
		return m_top;
	}

	public AStaticTableBorderStyle getBorderStyleLeft()
	{
		return m_left;
	}

	public AStaticTableBorderStyle getBorderStyleBottom()
	{
		return m_bottom;
	}

	public AStaticTableBorderStyle getBorderStyleRight()
	{
		return m_right;
	}

	public short getTopBorder()
	{
		return m_top.getBorder();
	}

	public Color getBackground()
	{
		return m_background;
	}

	public void setBackground(Color background)
	{
		m_background = background;
	}

	public Integer getVerticalAlignment()
	{
		return m_verticalAlignment;
	}

	public void setVerticalAlignment(Integer verticalAlignment)
	{
		m_verticalAlignment = verticalAlignment;
	}

	public Integer getDirection()
	{
		return m_direction;
	}

	public void setDirection(Integer direction)
	{
		m_direction = direction;
	}

	public int getMergeColumnCount()
	{
		return m_mergeColumnCount;
	}

	public void setMergeColumnCount(int count)
	{
		m_mergeColumnCount = count;
	}

	@Override
	public AStaticTableCellProperties clone() throws CloneNotSupportedException
	{
		return copy();
	}

	/**
	 * A copy with copies of the border styles.
	 */
	public AStaticTableCellProperties copy()
	{
		try
		{
			AStaticTableCellProperties copy = (AStaticTableCellProperties) super.clone();
			copy.m_top = m_top.clone();
			copy.m_left = m_left.clone();
			copy.m_bottom = m_bottom.clone();
			copy.m_right = m_right.clone();
			return copy;
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e);
		}
	}

	/**
	 * Writes the "properties" element; the sides follow as "borderstyle" elements in the order
	 * top, left, bottom, right.
	 */
	public Element toXmlElement()
	{
		Element e = new Element("properties");
		e.setAttribute("mergecolumncount", String.valueOf(m_mergeColumnCount));
		if (m_background != null)
		{
			e.setAttribute("background", String.valueOf(m_background.getRGB()));
		}
		e.setAttribute("verticalalignment", String.valueOf(m_verticalAlignment));
		e.setAttribute("direction", String.valueOf(m_direction));
		for (AStaticTableBorderStyle side : new AStaticTableBorderStyle[] { m_top, m_left, m_bottom, m_right })
		{
			Element b = new Element("borderstyle");
			b.setAttribute("style", String.valueOf(side.getBorder()));
			if (side.getColor() != null)
			{
				b.setAttribute("color", String.valueOf(side.getColor().getRGB()));
			}
			e.addContent(b);
		}
		return e;
	}

	public static AStaticTableCellProperties fromXmlElement(Element e, short defaultBorder, Color defaultColor)
	{
		AStaticTableCellProperties p = new AStaticTableCellProperties(defaultBorder, defaultColor, null);
		if (e == null)
		{
			return p;
		}
		p.m_mergeColumnCount = Integer.parseInt(e.getAttributeValue("mergecolumncount", "0"));
		String background = e.getAttributeValue("background");
		if (background != null && background.length() > 0)
		{
			p.m_background = new Color(Integer.parseInt(background), true);
		}
		p.m_verticalAlignment = Integer.valueOf(e.getAttributeValue("verticalalignment", "0"));
		p.m_direction = Integer.valueOf(e.getAttributeValue("direction", "0"));
		List<?> sides = e.getChildren("borderstyle");
		AStaticTableBorderStyle[] targets = { p.m_top, p.m_left, p.m_bottom, p.m_right };
		for (int i = 0; i < Math.min(4, sides.size()); i++)
		{
			Element b = (Element) sides.get(i);
			String color = b.getAttributeValue("color");
			targets[i].setBorderStyle(Short.parseShort(b.getAttributeValue("style", String.valueOf(defaultBorder))),
					color == null ? defaultColor : new Color(Integer.parseInt(color), true));
		}
		return p;
	}
}
