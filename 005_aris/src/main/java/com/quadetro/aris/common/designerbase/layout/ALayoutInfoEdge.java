/*
 * Immutable holder of an edge's layout rule, priority order and priority, all set once in the
 * constructor.
 */
package com.quadetro.aris.common.designerbase.layout;

public class ALayoutInfoEdge
{
	public final int m_LayoutRule;

	public final int m_PrioOrder;

	public final int m_Priority;

	public ALayoutInfoEdge(int layoutRule, int prioOrder, int prio)
	{
		m_LayoutRule = layoutRule;
		m_PrioOrder = prioOrder;
		m_Priority = prio;
	}
}
