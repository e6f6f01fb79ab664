package com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel;

/**
 * A tree of variables shown in a tree table (name and value columns); this one has no
 * variables, shown while no debugger context is there.
 */
public class AEmptyTreeTableModel
{
	public Object getRoot()
	{
		return null;
	}

	public Object[] getChildren(Object node)
	{
		return new Object[0];
	}

	public int getColumnCount()
	{
		return 2;
	}

	public String getColumnName(int column)
	{
		return column == 0 ? "Name" : "Value";
	}

	public Object getValueAt(Object node, int column)
	{
		return "";
	}
}
