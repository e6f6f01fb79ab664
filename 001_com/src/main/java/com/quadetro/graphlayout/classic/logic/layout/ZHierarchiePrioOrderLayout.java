/*
 * Supplies a ZHierarchieEdgeRouter as the edge router for PrioOrderSubGraphsLayout, built from the
 * shared layout parameters and the graph being laid out.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZHierarchieEdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;

public class ZHierarchiePrioOrderLayout extends PrioOrderSubGraphsLayout
{
	public ZHierarchiePrioOrderLayout(ILayParams aLayParams)
	{
		super(aLayParams);
	}

	protected ZMultiEdgeRouter createEdgeRouter(LayGraphInterface aGraph)
	{
		return new ZHierarchieEdgeRouter(m_Layparam, aGraph);
	}

}
