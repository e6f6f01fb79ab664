/*
 * Variant of ZBaseLayout whose final edge routing uses a ZGGEdgeRouter built from the shared
 * layout parameters and the graph being laid out.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZGGEdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;

public class ZGGLayout extends ZBaseLayout {

	public ZGGLayout( ILayParams aLayParams ) {
		super( aLayParams );
	}

	protected ZMultiEdgeRouter createEdgeRouter(LayGraphInterface aGraph) {
		return new ZGGEdgeRouter( m_Layparam, aGraph );
	}

}
