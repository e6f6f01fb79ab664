/*
 * Holds one read-only explorer table cell: a fixed text, also used as tooltip and string form, and
 * an icon. The cell rejects edits, and cells sort by text.
 */
package com.quadetro.aris.client.components.democomp.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;

import javax.swing.Icon;

public class DemoTableCell implements ITableCell
{
	private String m_name;
	private Icon m_icon;

	public DemoTableCell(String _name, Icon _icon)
	{
		super();
		this.m_name = _name;
		m_icon = _icon;
	}

	@Override
	public String getText()
	{
		return m_name;
	}

	@Override
	public String getToolTipText()
	{
		return m_name;
	}

	@Override
	public Icon getIcon()
	{
		return m_icon;
	}

	@Override
	public boolean canEdit()
	{
		return false;
	}

	@Override
	public boolean setText(String _arg)
	{
		// Editing is refused, matching canEdit returning false.
		return false;
	}

	@Override
	public String toString()
	{
		return m_name;
	}
	
	@Override
	public int compareTo(Object o)
	{
		// Compares this text with the other object's toString, so it works against any object. A
		// null argument or a null name throws NullPointerException.
		return m_name.compareTo(o.toString());
	}
}
