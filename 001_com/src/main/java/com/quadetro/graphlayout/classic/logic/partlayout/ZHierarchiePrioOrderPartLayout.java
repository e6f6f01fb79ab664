package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZHierarchiePrioOrderLayout;
import com.quadetro.graphlayout.classic.logic.topsort.ZHierarchieTopSort;

/**
 * An algorithm for laying out an organic graph part with
 * similar characteristics to the hierarchic algorithm.
 * This class essentially wraps a {@link ZHierarchiePrioOrderLayout} and
 * a {@link ZHierarchieTopSort}.
 * 
 * @see ZHierarchiePrioOrderLayout
 * @see ZHierarchieTopSort
 */
public class ZHierarchiePrioOrderPartLayout extends ZBasePartLayout {

	/**
	 * Create new instance.
	 * 
	 * @param layParam		Layout parameters to be used
	 */
	public ZHierarchiePrioOrderPartLayout(ILayParams layParam) {
		super(layParam);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.graphlayout.classic.logic.partlayout.ZBasePartLayout#createFullLayoutComponent()
	 */
	public ZBaseLayout createFullLayoutComponent() {
		// This is the only difference from ZHierarchiePartLayout: the full layout changes while
		// the top sort stays the same.
		return new ZHierarchiePrioOrderLayout(m_Layparam);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.graphlayout.classic.logic.partlayout.ZBasePartLayout#createTopSort(com.quadetro.graphlayout.classic.LayGraphInterface)
	 */
	public ITopSort createTopSort(LayGraphInterface Graph) {
		// Uses the same hierarchic top sort as ZHierarchiePartLayout, so ranking is identical and
		// only the full layout step differs.
		return new ZHierarchieTopSort(Graph, m_Layparam);
	}
}
