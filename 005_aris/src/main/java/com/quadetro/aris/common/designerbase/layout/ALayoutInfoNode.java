/*
 * Immutable holder of a node's priority order, priority and root order, all fixed by the
 * constructor.
 */
package com.quadetro.aris.common.designerbase.layout;

public class ALayoutInfoNode
{
	public final int m_PrioOrder;

	public final int m_Priority;

	public final int m_RootOrder;

	public ALayoutInfoNode(int prioOrder, int prio, int rootOrder)
	{
		m_PrioOrder = prioOrder;
		m_Priority = prio;
		m_RootOrder = rootOrder;
	}
}
