package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZZentralPrioOrderLayout;

/**
 * An algorithm for laying out an organic graph part with
 * similar characteristics to the central algorithm.
 * This class essentially wraps a {@link ZZentralPrioOrderLayout} and
 * a {@link ZZentralPrioOrderBFS}.
 * 
 * @see ZZentralPrioOrderLayout
 * @see ZZentralPrioOrderBFS
 */
public class ZZentralPrioOrderPartLayout extends ZZentralPartLayout {

	/**
	 * Create new instance.
	 * 
	 * @param layParam
	 *            the layout parameters to be used
	 */
	public ZZentralPrioOrderPartLayout(ILayParams layParam) {
		super(layParam);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.graphlayout.classic.logic.partlayout.ZZentralPartLayout#createFullLayoutComponent()
	 */
	public ZBaseLayout createFullLayoutComponent() {
		// Only the full layout is replaced. The top sort is inherited, so both classes rank nodes
		// with ZZentralPrioOrderBFS.
		return new ZZentralPrioOrderLayout(m_Layparam);
	}
	
}
