/*
 * Supplies a ZZentralEdgeRouter as the edge router for PrioOrderSubGraphsLayout, built from the
 * shared layout parameters and the graph being laid out.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZZentralEdgeRouter;

public class ZZentralPrioOrderLayout extends PrioOrderSubGraphsLayout 
{
	public ZZentralPrioOrderLayout(ILayParams aLayParams)
	{
		super(aLayParams);
	}
	
	protected ZMultiEdgeRouter createEdgeRouter(LayGraphInterface aGraph)
	{
		return new ZZentralEdgeRouter( m_Layparam, aGraph);
	}
	
}
