package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZHierarchieLayout;
import com.quadetro.graphlayout.classic.logic.topsort.ZHierarchieTopSort;

/**
 * An algorithm for laying out an organic graph part with
 * similar characteristics to the hierarchic algorithm.
 * This class essentially wraps a {@link ZHierarchieLayout} and
 * a {@link ZHierarchieTopSort}.
 * 
 * @see ZHierarchieLayout
 * @see ZHierarchieTopSort
 */
public class ZHierarchiePartLayout extends ZBasePartLayout {

	/**
	 * Layout parameters are handed to the base class and reach both the layout and the top sort
	 * created below through m_Layparam.
	 */
	public ZHierarchiePartLayout(ILayParams pmLayparam) {
		super(pmLayparam);
	}

	/**
	 * @see ZBasePartLayout#createFullLayoutComponent()
	 */
	public ZBaseLayout createFullLayoutComponent() {
		// Each call builds a new hierarchic layout, which this class pairs with the
		// ZHierarchieTopSort from createTopSort.
		return new ZHierarchieLayout(m_Layparam);
	}

	/**
	 * @see ZBasePartLayout#createTopSort(LayGraphInterface)
	 */
	public ITopSort createTopSort(LayGraphInterface Graph) {
		return new ZHierarchieTopSort(Graph,m_Layparam);
	}

}
