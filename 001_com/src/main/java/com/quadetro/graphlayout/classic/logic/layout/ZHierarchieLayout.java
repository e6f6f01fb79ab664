/*
 * Variant of ZBaseLayout whose final edge routing uses a ZHierarchieEdgeRouter, created for the
 * graph passed to Layout with the shared layout parameters.
 */
package com.quadetro.graphlayout.classic.logic.layout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZHierarchieEdgeRouter;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZMultiEdgeRouter;

public class ZHierarchieLayout extends ZBaseLayout {

	public ZHierarchieLayout( ILayParams aLayParam ) {
		super( aLayParam );
	}

	protected ZMultiEdgeRouter createEdgeRouter(LayGraphInterface aGraph) {
		return new ZHierarchieEdgeRouter( m_Layparam, aGraph );
	}

}
