package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.base.GraphComponent;

import java.util.List;

/**
 * An algorithm for arranging lane graphs, When included into larger
 * structures, it repositions the structure in columns. It will create an
 * overview diagram depositing the lanes below each other in one column.
 * 
 */
public class ColumnLaneTopSort extends LaneTopSort {

	public ColumnLaneTopSort(LayGraphInterface graph, ILayParams layparam) {
		super(graph, layparam);
	}

	protected void arrangeStandaloneComponents(List<GraphComponent> components) {
		// Each standalone component starts at the Y rank returned by the previous shift, so they
		// stack in one column. Other components are not moved.
		int keepYRank = 0;
		for (GraphComponent compon : components) {
			if (compon.isStandalone()) {
				keepYRank = compon.shiftYRang(keepYRank);
			}
		}

	}
}
