/*
 * Variant of ZBaseLayout that routes edges with a plain ZMultiEdgeRouter rather than one of its
 * specialised subclasses.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;

public class ZWSKLayout extends ZBaseLayout {

	public ZWSKLayout( ILayParams aLayParams) {
		super( aLayParams );
	}

	protected ZMultiEdgeRouter createEdgeRouter(LayGraphInterface aGraph) {
		return new ZMultiEdgeRouter( m_Layparam, aGraph );
	}

}
