/*
 * Base for layouts that build a PRNodePlacer and a PREdgeRouter from the shared layout parameters
 * and route edges in a fixed three-step sequence.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.PREdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;
import com.quadetro.graphlayout.classic.logic.nodeplacer.PRNodePlacer;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZNodePlacer;

public abstract class PRBaseLayout extends ZBaseLayout
{
	
	public PRBaseLayout(ILayParams laypars)
	{
		super(laypars);
	}
        
        @Override
	protected ZMultiEdgeRouter createEdgeRouter(LayGraphInterface lgi)
	{
		return new PREdgeRouter(m_Layparam, lgi);
	}
	
        @Override
	protected ZNodePlacer createNodePlacer(LayGraphInterface lgi)
	{
		return new PRNodePlacer(m_Layparam, lgi);
	}
	
/**
 * Edges are routed without implicit edges first; channel and port tidying follow, so they work on
 * the routes just produced.
 */
protected void routeEdges(PREdgeRouter erouter){
	erouter.RouteWithoutImplicitEdges();
	erouter.nicifyEdgeChannels();				  
	erouter.nicifyNodePorts();
}
}
