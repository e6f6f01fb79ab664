/*
 * Top of the whiteboard tree: a name, an ordered list of columns and a board-wide list of overall
 * goals, with both lists created empty and grown by the add methods.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardColumn;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardModel;

import java.util.ArrayList;
import java.util.List;

public class AASWhiteboardModel implements IASWhiteboardModel
{
	private List<IASWhiteboardColumn> m_columns;
	private List<IASWhiteBoardAttributeObject> m_overallGoals;

	private String m_name;

	public AASWhiteboardModel()
	{
		super();
		m_columns = new ArrayList<IASWhiteboardColumn>();
		m_overallGoals = new ArrayList<IASWhiteBoardAttributeObject>();
	}

	@Override
	public List<IASWhiteboardColumn> getColumns()
	{
		return m_columns;
	}

	@Override
	public List<IASWhiteBoardAttributeObject> getOverallGoals()
	{
		// Overall goals live here rather than in any column, so a column's getWhiteboardObjects
		// never returns them.
		return m_overallGoals;
	}

	@Override
	public String getName()
	{
		return m_name;
	}

	public void setName(final String name)
	{
		m_name = name;
	}

	/**
	 * Accepts only the concrete column class, though the list and its getter work with the
	 * interface type.
	 */
	public void addColumn(AASWhiteboardColumn column)
	{
		m_columns.add(column);
	}

	public void addOverallGoal(IASWhiteBoardAttributeObject object)
	{
		m_overallGoals.add(object);
	}
}
