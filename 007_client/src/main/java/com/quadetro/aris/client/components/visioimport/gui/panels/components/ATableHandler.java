/*
 * Base for tables whose rows are domain objects of type T. Each change to the row list rebuilds
 * the whole cell grid by calling the subclass's getTableValues and passing the result to the
 * framework's setData.
 */
package com.quadetro.aris.client.components.visioimport.gui.panels.components;

import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.ITableValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ATableHandler<T> extends ADefaultTableDefHandler
{
	protected List<T> m_data;

	public ATableHandler(IColumnHeader[] headers)
	{
		// Starts with an empty 0x0 grid until the first data change.
		super(new ITableValue[0][0], headers);
		m_data = new ArrayList<T>();
	}

	public void setData(List<T> data)
	{
		m_data.clear();
		m_data.addAll(data);
		// Calls the inherited grid overload, not this method, so it does not recurse.
		setData(getTableValues());
	}

	public List<T> getCustomData()
	{
		return m_data;
	}

	public void removeRow(T rowObject)
	{
		m_data.remove(rowObject);
		setData(getTableValues());
	}

	public void removeRows(Collection<T> rows)
	{
		m_data.removeAll(rows);
		setData(getTableValues());
	}

	public void addCustomDataRow(T rowObject)
	{
		// Null rows and rows already present by equals are skipped, but the grid is rebuilt either
		// way.
		if (rowObject != null && !m_data.contains(rowObject))
		{
			m_data.add(rowObject);
		}
		setData(getTableValues());
	}

	public abstract ITableValue[][] getTableValues();
}
