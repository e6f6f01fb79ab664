package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.ITopSort;
import com.quadetro.graphlayout.classic.logic.layout.ZBaseLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZGGLayout;
import com.quadetro.graphlayout.classic.logic.layout.ZZentralLayout;
import com.quadetro.graphlayout.classic.logic.topsort.ZQPGTopSort;

/**
 * An algorithm for laying out an organic graph part with
 * similar characteristics to the quick process graphic algorithm.
 * This class essentially wraps a {@link ZGGLayout} and
 * a {@link ZQPGTopSort}.
 * 
 * @see ZGGLayout
 * @see ZQPGTopSort
 */
public class ZQPGPartLayout extends ZGGPartLayout {

	public ZQPGPartLayout(ILayParams pmLayparam) {
		super(pmLayparam);
	}

	/**
	 * @see ZGGPartLayout#createTopSort(LayGraphInterface)
	 */
	public ITopSort createTopSort(LayGraphInterface Graph) {
		// Passing the QPG algorithm number makes the top sort follow the same variant that
		// createFullLayoutComponent uses to pick its layout.
		return new ZQPGTopSort(Graph,m_Layparam.getQPGAlgorithm(),m_Layparam);
	}

	/**
	 * @see ZBasePartLayout#createFullLayoutComponent()
	 */
	public ZBaseLayout createFullLayoutComponent() {
		// Every QPG algorithm value other than 0 keeps this ZGGLayout.
		ZBaseLayout Full = new ZGGLayout(m_Layparam);
		// QPG algorithm 0 uses the central layout
		if (m_Layparam.getQPGAlgorithm()==0) {
			Full = new ZZentralLayout(m_Layparam);
		}
		return Full;
	}

	/**
	 * Runs the QPG topological sort on the graph.
	 * 
	 * @see com.quadetro.graphlayout.classic.logic.partlayout.ZGGPartLayout#performTopologicalSort()
	 */ 
	protected void performTopologicalSort() {
		// The top sort comes from createTopSort, so it is always a ZQPGTopSort on the current
		// m_Graph, and it runs at once.
		ITopSort topsort = createTopSort(m_Graph);
		topsort.Start();
	}
	
}
