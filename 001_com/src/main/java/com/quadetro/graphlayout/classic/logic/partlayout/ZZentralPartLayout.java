/*
 * Supplies a ZZentralLayout as the full layout component and a ZZentralPrioOrderBFS as the top
 * sort for a graph part. Both are built from the layout parameters in m_Layparam, which the base
 * class keeps.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZZentralLayout;
import com.quadetro.graphlayout.classic.logic.topsort.bfs.ZZentralPrioOrderBFS;

public class ZZentralPartLayout extends ZBasePartLayout {

	public ZZentralPartLayout(ILayParams pmLayparam) {
		super(pmLayparam);
	}

	public ZBaseLayout createFullLayoutComponent() {
		return new ZZentralLayout(m_Layparam);
	}
	
	public ITopSort createTopSort(LayGraphInterface Graph) {
		return new ZZentralPrioOrderBFS(Graph,m_Layparam);
	}

}
