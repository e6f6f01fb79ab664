package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZWSKLayout;
import com.quadetro.graphlayout.classic.logic.topsort.ZWSKTopSort;

/**
 * An algorithm for laying out an organic graph part with
 * similar characteristics to the WSK algorithm.
 * This class essentially wraps a {@link ZWSKLayout} and
 * a {@link ZWSKTopSort}.
 * 
 * @see ZWSKLayout
 * @see ZWSKTopSort
 */
public class ZWSKPartLayout extends ZBasePartLayout {

	public ZWSKPartLayout(ILayParams pmLayparam) {
		super(pmLayparam);
	}

	/**
	 * @see ZBasePartLayout#createTopSort(LayGraphInterface)
	 */
	public ITopSort createTopSort(LayGraphInterface Graph) {
		// Each call returns a new top sort on the given graph, matched with the ZWSKLayout from
		// createFullLayoutComponent.
		return new ZWSKTopSort(Graph,m_Layparam);
	}

	/**
	 * @see ZBasePartLayout#createFullLayoutComponent()
	 */
	public ZBaseLayout createFullLayoutComponent() {
		return new ZWSKLayout(m_Layparam);
	}
	
}
