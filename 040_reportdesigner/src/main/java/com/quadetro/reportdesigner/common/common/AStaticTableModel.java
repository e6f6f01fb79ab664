package com.quadetro.reportdesigner.common.common;

import com.quadetro.reportdesigner.common.IAssignedData;
import com.quadetro.reportdesigner.common.IReportComponentModel;
import com.quadetro.reportdesigner.common.IStaticTableContent;
import com.quadetro.reportdesigner.common.ATextPaneDocument;
import com.quadetro.reportdesigner.common.components.AReportComponentModelFactoy;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jdom.Element;

/**
 * The model of a table in a report text: column widths and row heights (pixels), the default
 * line and background of its cells, and per cell its content (a text or an inner table) and
 * properties. It is stored as rows of cells, with the column widths also in percent of the table
 * width, which is how the script generator lays the table out.
 */
public class AStaticTableModel implements IReportComponentModel, IStaticTableContent
{
	protected ArrayList<Integer> m_ColumnWidths = new ArrayList<Integer>();
	protected ArrayList<Integer> m_RowHeights = new ArrayList<Integer>();
	protected boolean m_RepeatHeaderOnNewPage;
	protected short m_DefaultBorderStyle = 2;
	protected Color m_DefaultBorderColor = Color.black;
	protected Color m_DefaultBackgroundColor = Color.white;
	protected int m_MaxWidth;
	private final Map<String, IStaticTableContent> m_Contents = new HashMap<String, IStaticTableContent>();
	private final Map<String, AStaticTableCellProperties> m_CellProperties = new HashMap<String, AStaticTableCellProperties>();

	public AStaticTableModel()
	{
	}

	public AStaticTableModel(ArrayList<Integer> rowHeight, ArrayList<Integer> colWidth, boolean repeatHeaderOnNewPage, short defaultBorderStyle,
			Color defaultBorderColor, Color defaultBackgroundColor, int maxWidth)
	{
		m_RowHeights = new ArrayList<Integer>(rowHeight);
		m_ColumnWidths = new ArrayList<Integer>(colWidth);
		m_RepeatHeaderOnNewPage = repeatHeaderOnNewPage;
		m_DefaultBorderStyle = defaultBorderStyle;
		m_DefaultBorderColor = defaultBorderColor;
		m_DefaultBackgroundColor = defaultBackgroundColor;
		m_MaxWidth = maxWidth;
	}

	public String getComponentKey()
	{
		return "statictable";
	}

	protected String getXmlElementName()
	{
		return "statictable";
	}

	private static String key(int row, int col)
	{
		return row + ":" + col;
	}

	public int getRowCount()
	{
		return m_RowHeights.size();
	}

	public int getColumnCount()
	{
		return m_ColumnWidths.size();
	}

	public List<Integer> getColumnWidths()
	{
		return m_ColumnWidths;
	}

	public List<Integer> getRowHeights()
	{
		return m_RowHeights;
	}

	public boolean isRepeatHeaderOnNewPage()
	{
		return m_RepeatHeaderOnNewPage;
	}

	public short getDefaultBorderStyle()
	{
		return m_DefaultBorderStyle;
	}

	public Color getDefaultBorderColor()
	{
		return m_DefaultBorderColor;
	}

	public Color getDefaultBackgroundColor()
	{
		return m_DefaultBackgroundColor;
	}

	public int getMaxWidth()
	{
		return m_MaxWidth;
	}

	public void setContent(int row, int col, IStaticTableContent content)
	{
		m_Contents.put(key(row, col), content);
	}

	public IStaticTableContent getContent(int row, int col)
	{
		return m_Contents.get(key(row, col));
	}

	public void setCellProperties(int row, int col, AStaticTableCellProperties properties)
	{
		m_CellProperties.put(key(row, col), properties);
	}

	public AStaticTableCellProperties getCellProperties(int row, int col)
	{
		AStaticTableCellProperties p = m_CellProperties.get(key(row, col));
		return p != null ? p : new AStaticTableCellProperties(m_DefaultBorderStyle, m_DefaultBorderColor, null);
	}

	public void updateWithParentData(Component parent, IAssignedData parentData, boolean isDirty)
	{
		// the texts of the cells are updated by their own text panes
	}

	public Element toXmlElement(Locale locale) throws AReportException
	{
		Element e = new Element(getXmlElementName());
		e.setAttribute("defaultboderstyle", String.valueOf(m_DefaultBorderStyle));
		if (m_DefaultBorderColor != null)
		{
			e.setAttribute("defaultbodercolor", String.valueOf(m_DefaultBorderColor.getRGB()));
		}
		if (m_DefaultBackgroundColor != null)
		{
			// no attribute: a transparent background
			e.setAttribute("defaultbackgroundcolor", String.valueOf(m_DefaultBackgroundColor.getRGB()));
		}
		e.setAttribute("repeatheader", String.valueOf(m_RepeatHeaderOnNewPage));
		e.setAttribute("maxwidth", String.valueOf(m_MaxWidth));
		int total = 0;
		for (Integer w : m_ColumnWidths)
		{
			total += w.intValue();
		}
		StringBuilder widths = new StringBuilder();
		StringBuilder percent = new StringBuilder();
		for (Integer w : m_ColumnWidths)
		{
			widths.append(widths.length() > 0 ? ";" : "").append(w);
			percent.append(percent.length() > 0 ? ";" : "").append(total == 0 ? 0 : Math.round(100.0 * w.intValue() / total));
		}
		e.setAttribute("columnwidths", widths.toString());
		e.setAttribute("columnwidthspercent", percent.toString());
		e.setAttribute("usedtablewidthpercent", String.valueOf(m_MaxWidth <= 0 ? 100 : Math.min(100, Math.round(100.0 * total / m_MaxWidth))));
		for (int row = 0; row < m_RowHeights.size(); row++)
		{
			Element r = new Element("row");
			r.setAttribute("height", String.valueOf(m_RowHeights.get(row)));
			for (int col = 0; col < m_ColumnWidths.size(); col++)
			{
				Element cell = new Element("cell");
				cell.addContent(getCellProperties(row, col).toXmlElement());
				IStaticTableContent content = getContent(row, col);
				if (content != null)
				{
					cell.addContent(content.toXmlElement(locale));
				}
				r.addContent(cell);
			}
			e.addContent(r);
		}
		return e;
	}

	public void fromXmlElement(AReportComponentModelFactoy factory, Element element, Locale locale, int rdVersion) throws AReportException
	{
		m_DefaultBorderStyle = Short.parseShort(element.getAttributeValue("defaultboderstyle", "2"));
		m_DefaultBorderColor = new Color(Integer.parseInt(element.getAttributeValue("defaultbodercolor", String.valueOf(Color.black.getRGB()))), true);
		String background = element.getAttributeValue("defaultbackgroundcolor");
		m_DefaultBackgroundColor = background == null || background.length() == 0 ? null : new Color(Integer.parseInt(background), true);
		m_RepeatHeaderOnNewPage = "true".equals(element.getAttributeValue("repeatheader"));
		m_MaxWidth = Integer.parseInt(element.getAttributeValue("maxwidth", "0"));
		m_ColumnWidths = new ArrayList<Integer>();
		for (String w : element.getAttributeValue("columnwidths", "").split(";"))
		{
			if (w.trim().length() > 0)
			{
				m_ColumnWidths.add(Integer.valueOf(w.trim()));
			}
		}
		m_RowHeights = new ArrayList<Integer>();
		m_Contents.clear();
		m_CellProperties.clear();
		List<?> rows = element.getChildren("row");
		for (int row = 0; row < rows.size(); row++)
		{
			Element r = (Element) rows.get(row);
			m_RowHeights.add(Integer.valueOf(r.getAttributeValue("height", "20")));
			List<?> cells = r.getChildren("cell");
			for (int col = 0; col < cells.size(); col++)
			{
				Element cell = (Element) cells.get(col);
				if (col >= m_ColumnWidths.size())
				{
					m_ColumnWidths.add(Integer.valueOf(50));
				}
				setCellProperties(row, col, AStaticTableCellProperties.fromXmlElement(cell.getChild("properties"), m_DefaultBorderStyle, m_DefaultBorderColor));
				Element field = cell.getChild("field");
				Element inner = cell.getChild("statictable");
				if (field != null)
				{
					ATextPaneDocument doc = factory.createTextPaneDocument();
					doc.fromXmlElement(factory, field, locale, rdVersion);
					setContent(row, col, doc);
				}
				else if (inner != null)
				{
					AStaticTableModel table = new AStaticTableModel();
					table.fromXmlElement(factory, inner, locale, rdVersion);
					setContent(row, col, table);
				}
			}
		}
	}
}
