/*
 * Holds one width per result-table column and moves the widths to and from the registry section
 * "resulttable", as a column count plus one numbered width entry per column. The constructors fill
 * every column with the default width, and the registry constructor then replaces the array
 * through load. Out-of-range indexes read as the default width and are ignored when setting.
 */
package com.quadetro.aris.client.components.bosearch.gui;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.logic.AOption;

public class ABOSearchResultTableSettings extends AOption
{
	public static final int DEFAULT_COLUMN_WIDTH = 10;

	private static final String SECTION_RESULT_TABLE = "resulttable";

	private static final String PROPERTY_COLUMN_WIDTH = "columnwidth";
	private static final String PROPERTY_COLUMN_COUNT = "columncount";

	private int[] m_ColumnWidths;

	public ABOSearchResultTableSettings(int columnCount)
	{
		if(columnCount < 0)
			throw new IllegalArgumentException();

		m_ColumnWidths = new int[columnCount];
		for (int i = 0; i < m_ColumnWidths.length; i++)
		{
			m_ColumnWidths[i] = DEFAULT_COLUMN_WIDTH;
		}
	}

	public ABOSearchResultTableSettings(int columnCount, ARegistry registry)
	{
		this(columnCount);
		load(registry);
	}

	public int getColumnWidth(int columnIndex)
	{
		if(columnIndex >= 0 && columnIndex < m_ColumnWidths.length)
			return m_ColumnWidths[columnIndex];
		else
			return DEFAULT_COLUMN_WIDTH;
	}

	public void load(ARegistry registry)
	{
		// The stored count decides the new array size and falls back to the current length; with a
		// stored count of 3, entries columnwidth0 to columnwidth2 are read, each defaulting to 10.
		m_ColumnWidths = new int[registry.getIntProperty(SECTION_RESULT_TABLE, PROPERTY_COLUMN_COUNT, m_ColumnWidths.length)];
		for (int i = 0; i < m_ColumnWidths.length; i++)
		{
			m_ColumnWidths[i] = registry.getIntProperty(SECTION_RESULT_TABLE, PROPERTY_COLUMN_WIDTH + i, DEFAULT_COLUMN_WIDTH);
		}
	}

	public void setColumnWidth(int columnIndex, int width)
	{
		if(columnIndex >= 0 && columnIndex < m_ColumnWidths.length)
			m_ColumnWidths[columnIndex] = width;
	}

	public void write(ARegistry registry)
	{
		if(registry == null)
			return;

		// The count is written first so that load can size the array before it reads the numbered
		// widths.
		registry.setIntProperty(SECTION_RESULT_TABLE,PROPERTY_COLUMN_COUNT, m_ColumnWidths.length);
		for (int i = 0; i < m_ColumnWidths.length; i++)
		{
			registry.setIntProperty(SECTION_RESULT_TABLE,PROPERTY_COLUMN_WIDTH + i, m_ColumnWidths[i]);
		}

	}
}
