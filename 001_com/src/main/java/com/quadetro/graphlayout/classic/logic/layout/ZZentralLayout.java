/*
 * Lays out one graph directly, without splitting it into central subgraphs: optional node scaling,
 * node placement, then routing with a ZZentralEdgeRouter over the placer's channels.
 * ZBaseLayout.Layout runs it on each central subgraph.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZZentralEdgeRouter;
import com.quadetro.graphlayout.classic.logic.nodeplacer.ZNodePlacer;

public class ZZentralLayout extends ZBaseLayout {

	public ZZentralLayout(ILayParams aLayParams)
	{
		super( aLayParams );
	}


	/**
	 * Placer and router are created before scaling, but PlaceNodes runs after it, so placement
	 * sees the adapted sizes and routing sees the placed nodes.
	 */
	public void Layout(LayGraphInterface aGraph) {

		ZNodePlacer lShapeMaker = createNodePlacer( aGraph);
		ZMultiEdgeRouter lEdgeRouter = createEdgeRouter( aGraph );
		if ( m_Layparam.isAdaptNodeSize() )
		{
			ScaleObjInGraph( aGraph, m_Layparam.isEPKhorizontal() );
		}
		lShapeMaker.PlaceNodes();
		lEdgeRouter.routeEdges( lShapeMaker.GetHChannels(), lShapeMaker.GetVChannels() );
		
	}

	protected ZMultiEdgeRouter createEdgeRouter(LayGraphInterface aGraph)
	{
		return new ZZentralEdgeRouter(m_Layparam, aGraph);
	}
}
