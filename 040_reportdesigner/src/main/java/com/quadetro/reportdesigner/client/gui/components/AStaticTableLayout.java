package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.IStaticTableContent;
import com.quadetro.reportdesigner.common.common.AStaticTableModel;
import com.quadetro.reportdesigner.common.components.AStaticTableCellProperties;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTextPane;

/**
 * Lays out the cells of a report table in rows and columns. A cell spanning following columns
 * (merged cells) covers them; the covered cells are hidden. A row is as high as its highest
 * cell needs, at least its set height.
 */
public class AStaticTableLayout implements LayoutManager2
{
	protected ArrayList<Integer> m_ColumnWidths = new ArrayList<Integer>();
	protected ArrayList<Integer> m_RowHeights = new ArrayList<Integer>();
	protected HashMap<String, Component> m_ComponentMap = new HashMap<String, Component>();
	protected HashMap<String, AStaticTableCellProperties> m_PropertiesMap = new HashMap<String, AStaticTableCellProperties>();
	protected boolean m_RepeatHeaderOnNewPage;
	protected short m_DefaultBorderStyle;
	protected Color m_DefaultBorderColor;
	protected Color m_DefaultBackgroundColor;
	protected int m_MaxWidth;
	private final int m_Hgap = 1;
	private final int m_Vgap = 1;

	public AStaticTableLayout(int rows, int cols, boolean repeatHeaderOnNewPage, short defaultBorderStyle, Color defaultBorderColor,
			Color defaultBackgroundColor)
	{
		for (int r = 0; r < rows; r++)
		{
			m_RowHeights.add(Integer.valueOf(20));
		}
		for (int c = 0; c < cols; c++)
		{
			m_ColumnWidths.add(Integer.valueOf(80));
		}
		m_RepeatHeaderOnNewPage = repeatHeaderOnNewPage;
		m_DefaultBorderStyle = defaultBorderStyle;
		m_DefaultBorderColor = defaultBorderColor;
		m_DefaultBackgroundColor = defaultBackgroundColor;
	}

	public String createKey(int row, int col)
	{
		return row + ":" + col;
	}

	public int getRows()
	{
		return m_RowHeights.size();
	}

	public int getColumns()
	{
		return m_ColumnWidths.size();
	}

	public int getHgap()
	{
		return m_Hgap;
	}

	public int getVgap()
	{
		return m_Vgap;
	}

	public ArrayList<Integer> getRowHeights()
	{
		return m_RowHeights;
	}

	public ArrayList<Integer> getColumnWidths()
	{
		return m_ColumnWidths;
	}

	public int getRowHeight(int row)
	{
		return m_RowHeights.get(row).intValue();
	}

	public void setRowHeight(int row, int height)
	{
		if (row >= 0 && row < m_RowHeights.size())
		{
			m_RowHeights.set(row, Integer.valueOf(Math.max(1, height)));
		}
	}

	public int getColumnWidth(int col)
	{
		return m_ColumnWidths.get(col).intValue();
	}

	public void setColumnWidth(int col, int width)
	{
		if (col >= 0 && col < m_ColumnWidths.size())
		{
			m_ColumnWidths.set(col, Integer.valueOf(Math.max(10, width)));
		}
	}

	public void setMaxWidth(int maxWidth)
	{
		m_MaxWidth = maxWidth;
	}

	public int getMaxWidth()
	{
		return m_MaxWidth;
	}

	/**
	 * The cell (its container) at row and column, or null.
	 */
	public Component getComponent(int row, int col)
	{
		return m_ComponentMap.get(createKey(row, col));
	}

	/**
	 * What is edited in the cell: its text pane or its inner table.
	 */
	public Component getEditorComponent(int row, int col)
	{
		Component cell = getComponent(row, col);
		if (cell instanceof Container && ((Container) cell).getComponentCount() > 0)
		{
			return ((Container) cell).getComponent(0);
		}
		return cell;
	}

	/**
	 * The row (x) and column (y) of a cell, or null if it is no cell of this table.
	 */
	public Point getComponentCoordinate(Container cell)
	{
		for (Map.Entry<String, Component> entry : m_ComponentMap.entrySet())
		{
			if (entry.getValue() == cell)
			{
				String[] rc = entry.getKey().split(":");
				return new Point(Integer.parseInt(rc[0]), Integer.parseInt(rc[1]));
			}
		}
		return null;
	}

	public AStaticTableCellProperties getCellProperties(int row, int col)
	{
		String key = createKey(row, col);
		AStaticTableCellProperties p = m_PropertiesMap.get(key);
		if (p == null)
		{
			p = new AStaticTableCellProperties(m_DefaultBorderStyle, m_DefaultBorderColor, null);
			m_PropertiesMap.put(key, p);
		}
		return p;
	}

	public void setCellProperties(int row, int col, AStaticTableCellProperties properties)
	{
		m_PropertiesMap.put(createKey(row, col), properties);
	}

	public HashMap<String, Component> getComponentMap()
	{
		return m_ComponentMap;
	}

	public HashMap<String, AStaticTableCellProperties> getPropertiesMap()
	{
		return m_PropertiesMap;
	}

	public boolean isRepeatHeaderOnNewPage()
	{
		return m_RepeatHeaderOnNewPage;
	}

	public void setRepeatHeaderOnNewPage(boolean repeatHeaderOnNewPage)
	{
		m_RepeatHeaderOnNewPage = repeatHeaderOnNewPage;
	}

	public short getDefaultBorderStyle()
	{
		return m_DefaultBorderStyle;
	}

	public void setDefaultBorderStyle(short defaultBorderStyle)
	{
		m_DefaultBorderStyle = defaultBorderStyle;
	}

	public Color getDefaultBorderColor()
	{
		return m_DefaultBorderColor;
	}

	public void setDefaultBorderColor(Color defaultBorderColor)
	{
		m_DefaultBorderColor = defaultBorderColor;
	}

	public Color getDefaultBackgroundColor()
	{
		return m_DefaultBackgroundColor;
	}

	public void setDefaultBackgroundColor(Color defaultBackgroundColor)
	{
		m_DefaultBackgroundColor = defaultBackgroundColor;
	}

	// ------------------------------------------------------------------ structure changes

	/**
	 * Moves the cells and properties of the rows from "from" on by delta rows.
	 */
	void shiftRows(int from, int delta)
	{
		shift(from, delta, true);
	}

	void shiftColumns(int from, int delta)
	{
		shift(from, delta, false);
	}

	private void shift(int from, int delta, boolean rows)
	{
		HashMap<String, Component> cells = new HashMap<String, Component>();
		HashMap<String, AStaticTableCellProperties> props = new HashMap<String, AStaticTableCellProperties>();
		for (int r = 0; r < getRows() + Math.max(0, -delta) + 1; r++)
		{
			for (int c = 0; c < getColumns() + Math.max(0, -delta) + 1; c++)
			{
				String key = createKey(r, c);
				int index = rows ? r : c;
				String target = index >= from ? (rows ? createKey(r + delta, c) : createKey(r, c + delta)) : key;
				if (m_ComponentMap.containsKey(key))
				{
					cells.put(target, m_ComponentMap.get(key));
				}
				if (m_PropertiesMap.containsKey(key))
				{
					props.put(target, m_PropertiesMap.get(key));
				}
			}
		}
		m_ComponentMap = cells;
		m_PropertiesMap = props;
	}

	// ------------------------------------------------------------------ model

	protected AStaticTableModel createModel()
	{
		return new AStaticTableModel(m_RowHeights, m_ColumnWidths, m_RepeatHeaderOnNewPage, m_DefaultBorderStyle, m_DefaultBorderColor,
				m_DefaultBackgroundColor, m_MaxWidth);
	}

	/**
	 * The model of the table: sizes, defaults and per cell its properties and content.
	 */
	public AStaticTableModel getModel()
	{
		AStaticTableModel model = createModel();
		for (int row = 0; row < getRows(); row++)
		{
			for (int col = 0; col < getColumns(); col++)
			{
				Component editor = getEditorComponent(row, col);
				if (editor instanceof AStaticTable)
				{
					model.setContent(row, col, ((AStaticTable) editor).getModel());
				}
				else if (editor instanceof JTextPane && ((JTextPane) editor).getDocument() instanceof IStaticTableContent)
				{
					model.setContent(row, col, (IStaticTableContent) ((JTextPane) editor).getDocument());
				}
				model.setCellProperties(row, col, getCellProperties(row, col));
			}
		}
		return model;
	}

	// ------------------------------------------------------------------ layout

	public void addLayoutComponent(Component comp, Object constraints)
	{
		if (constraints instanceof Point)
		{
			Point p = (Point) constraints;
			m_ComponentMap.put(createKey(p.x, p.y), comp);
		}
		else if (constraints instanceof String)
		{
			m_ComponentMap.put((String) constraints, comp);
		}
	}

	public void addLayoutComponent(String name, Component comp)
	{
		addLayoutComponent(comp, name);
	}

	public void removeLayoutComponent(Component comp)
	{
		m_ComponentMap.values().remove(comp);
	}

	private int rowHeight(int row)
	{
		int height = getRowHeight(row);
		for (int col = 0; col < getColumns(); col++)
		{
			Component cell = getComponent(row, col);
			if (cell != null && cell.isVisible())
			{
				height = Math.max(height, cell.getPreferredSize().height);
			}
		}
		return height;
	}

	public Dimension preferredLayoutSize(Container parent)
	{
		Insets in = parent.getInsets();
		int width = in.left + in.right + m_Hgap;
		for (Integer w : m_ColumnWidths)
		{
			width += w.intValue() + m_Hgap;
		}
		int height = in.top + in.bottom + m_Vgap;
		for (int row = 0; row < getRows(); row++)
		{
			height += rowHeight(row) + m_Vgap;
		}
		return new Dimension(width, height);
	}

	public Dimension minimumLayoutSize(Container parent)
	{
		return preferredLayoutSize(parent);
	}

	public Dimension maximumLayoutSize(Container target)
	{
		return preferredLayoutSize(target);
	}

	public void layoutContainer(Container parent)
	{
		Insets in = parent.getInsets();
		int y = in.top + m_Vgap;
		for (int row = 0; row < getRows(); row++)
		{
			int height = rowHeight(row);
			int x = in.left + m_Hgap;
			int covered = 0;
			for (int col = 0; col < getColumns(); col++)
			{
				Component cell = getComponent(row, col);
				int width = getColumnWidth(col);
				if (covered > 0)
				{
					covered--;
					if (cell != null)
					{
						cell.setVisible(false);
					}
				}
				else if (cell != null)
				{
					int span = Math.min(getCellProperties(row, col).getMergeColumnCount(), getColumns() - col - 1);
					for (int c = col + 1; c <= col + span; c++)
					{
						width += getColumnWidth(c) + m_Hgap;
					}
					covered = span;
					cell.setVisible(true);
					cell.setBounds(x, y, width, height);
				}
				x += getColumnWidth(col) + m_Hgap;
			}
			y += height + m_Vgap;
		}
	}

	public float getLayoutAlignmentX(Container target)
	{
		return 0f;
	}

	public float getLayoutAlignmentY(Container target)
	{
		return 0f;
	}

	public void invalidateLayout(Container target)
	{
	}
}
