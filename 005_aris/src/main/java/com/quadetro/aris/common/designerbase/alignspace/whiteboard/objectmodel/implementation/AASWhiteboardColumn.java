/*
 * Collects one column of an alignment board: a single stage sticky plus growing lists of
 * activities, goals, details and KPIs. These are filled through the add methods and read through
 * the getters, or by type through getWhiteboardObjects. The lists are created empty in the
 * constructor, while the stage stays null until setStage is called.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteBoardAttributeObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardBaseObject;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardColumn;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.IASWhiteboardSticky;

import java.util.ArrayList;
import java.util.List;

public class AASWhiteboardColumn implements IASWhiteboardColumn
{

	private IASWhiteboardSticky m_stage;
	private List<IASWhiteboardSticky> m_activities;
	private List<IASWhiteBoardAttributeObject> m_goals;
	private List<IASWhiteBoardAttributeObject> m_details;
	private List<IASWhiteBoardAttributeObject> m_kpis;

	private int m_index;

	public AASWhiteboardColumn()
	{
		super();
		m_activities = new ArrayList<IASWhiteboardSticky>();
		m_goals = new ArrayList<IASWhiteBoardAttributeObject>();
		m_details = new ArrayList<IASWhiteBoardAttributeObject>();
		m_kpis = new ArrayList<IASWhiteBoardAttributeObject>();
	}

	@Override
	public List<? extends IASWhiteboardBaseObject> getWhiteboardObjects(AASWhiteboardObjectType type)
	{

		// Each case returns the column's own list, except STAGE and the default, which build new
		// lists; OVERALL_GOAL falls to the default and yields an empty list, since overall goals
		// are held by the model and not by a column.
		switch (type)
		{
		case STAGE:
			List<IASWhiteboardBaseObject> stage = new ArrayList<IASWhiteboardBaseObject>();
			// The stage is wrapped even when unset, so before setStage the result is a one-element
			// list holding null, not an empty list.
			stage.add(m_stage);

			return stage;
		case ACTIVITY:
			return getActivities();
		case DETAIL:
			return getDetails();
		case GOAL:
			return getGoals();
		case KPI:
			return getKpis();
		default:
			return new ArrayList<IASWhiteboardBaseObject>();
		}
	}

	@Override
	public IASWhiteboardSticky getStage()
	{
		return m_stage;
	}

	public void setStage(IASWhiteboardSticky stage)
	{
		this.m_stage = stage;
	}

	@Override
	public List<IASWhiteboardSticky> getActivities()
	{
		// The live list is returned, so callers see later additions and can change the column's
		// contents directly.
		return m_activities;
	}

	public void addActivity(IASWhiteboardSticky activity)
	{
		m_activities.add(activity);
	}

	@Override
	public List<IASWhiteBoardAttributeObject> getGoals()
	{
		return m_goals;
	}

	public void addGoal(IASWhiteBoardAttributeObject goal)
	{
		m_goals.add(goal);
	}

	@Override
	public List<IASWhiteBoardAttributeObject> getDetails()
	{
		return m_details;
	}

	public void addDetail(IASWhiteBoardAttributeObject details)
	{
		m_details.add(details);
	}

	@Override
	public List<IASWhiteBoardAttributeObject> getKpis()
	{
		return m_kpis;
	}

	public void addKpi(IASWhiteBoardAttributeObject kpis)
	{
		m_kpis.add(kpis);
	}

	@Override
	public int getIndex()
	{
		return m_index;
	}

	public void setIndex(int m_index)
	{
		this.m_index = m_index;
	}

}
