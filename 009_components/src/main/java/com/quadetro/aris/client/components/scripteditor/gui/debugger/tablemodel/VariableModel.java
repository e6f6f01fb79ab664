package com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel;

import com.quadetro.report.execution.debugger.clientserver.ATableData;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The variables of a debugger context ("this" or the locals): each node a variable with name and
 * value, its children the variable's properties.
 */
public class VariableModel extends AEmptyTreeTableModel
{
	private final ATableData m_root;
	private final IResourceBundle m_resources;

	public VariableModel(ATableData root, IResourceBundle resources)
	{
		m_root = root;
		m_resources = resources;
	}

	@Override
	public Object getRoot()
	{
		return m_root;
	}

	@Override
	public Object[] getChildren(Object node)
	{
		if (node instanceof ATableData && ((ATableData) node).children != null)
		{
			return ((ATableData) node).children;
		}
		return new Object[0];
	}

	@Override
	public String getColumnName(int column)
	{
		return m_resources.getString(column == 0 ? "ID_CONTEXT_VARTABLE_NAME.DBI" : "ID_CONTEXT_VARTABLE_VALUE.DBI");
	}

	@Override
	public Object getValueAt(Object node, int column)
	{
		ATableData.ATableEntry entry = ((ATableData) node).element;
		return column == 0 ? entry.getName() : entry.getValue();
	}
}
