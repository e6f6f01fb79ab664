package com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel;

import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * The watched expressions of a debug session with their values, evaluated by the debugger in
 * the current context. The last row is empty; an expression typed into it becomes a new watch.
 */
public class AWatchTableModel extends AbstractTableModel
{
	private final ADebugProxy m_debugProxy;
	private final short m_contextIndex;
	private final long m_reportID;
	private final IResourceBundle m_resources;
	private final List<String> m_expressions = new ArrayList<String>();
	private final List<String> m_values = new ArrayList<String>();

	/**
	 * @param contextIndex the debugger context the expressions are evaluated in
	 * @param reportID the debugged report
	 */
	public AWatchTableModel(ADebugProxy debugProxy, short contextIndex, long reportID, IResourceBundle resources)
	{
		m_debugProxy = debugProxy;
		m_contextIndex = contextIndex;
		m_reportID = reportID;
		m_resources = resources;
	}

	public int getRowCount()
	{
		return m_expressions.size() + 1;
	}

	public int getColumnCount()
	{
		return 2;
	}

	@Override
	public String getColumnName(int column)
	{
		return m_resources.getString(column == 0 ? "ID_CONTEXT_VARTABLE_NAME.DBI" : "ID_CONTEXT_VARTABLE_VALUE.DBI");
	}

	public Object getValueAt(int row, int column)
	{
		if (row >= m_expressions.size())
		{
			return "";
		}
		return column == 0 ? m_expressions.get(row) : m_values.get(row);
	}

	@Override
	public boolean isCellEditable(int row, int column)
	{
		return column == 0;
	}

	/**
	 * Changes a watch; an empty expression removes it, one typed into the last row adds one.
	 */
	@Override
	public void setValueAt(Object value, int row, int column)
	{
		String expression = value == null ? "" : value.toString().trim();
		if (row >= m_expressions.size())
		{
			if (expression.length() > 0)
			{
				addWatch(expression);
			}
		}
		else if (expression.length() == 0)
		{
			deleteWatch(row);
		}
		else
		{
			m_expressions.set(row, expression);
			m_values.set(row, evaluate(expression));
			fireTableRowsUpdated(row, row);
		}
	}

	public void addWatch(String expression)
	{
		m_expressions.add(expression);
		m_values.add(evaluate(expression));
		fireTableDataChanged();
	}

	public void deleteWatch(int row)
	{
		if (row >= 0 && row < m_expressions.size())
		{
			m_expressions.remove(row);
			m_values.remove(row);
			fireTableDataChanged();
		}
	}

	public void deleteAllWatches()
	{
		m_expressions.clear();
		m_values.clear();
		fireTableDataChanged();
	}

	/**
	 * Evaluates every watch again, e.g. after a debugger step.
	 */
	public void updateModel()
	{
		for (int i = 0; i < m_expressions.size(); i++)
		{
			m_values.set(i, evaluate(m_expressions.get(i)));
		}
		fireTableDataChanged();
	}

	private String evaluate(String expression)
	{
		try
		{
			String result = m_debugProxy.eval(m_reportID, m_contextIndex, expression);
			return result == null ? "" : result;
		}
		catch (RuntimeException e)
		{
			return String.valueOf(e.getMessage());
		}
	}
}
