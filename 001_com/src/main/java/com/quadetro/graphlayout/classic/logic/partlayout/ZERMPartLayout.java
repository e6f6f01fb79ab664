/*
 * QPG partial layout that, before the inherited pipeline runs, sets port-transform mode 3 on the
 * edge info of every edge in the working graph.
 */
package com.quadetro.graphlayout.classic.logic.partlayout;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;

import java.util.Iterator;

public class ZERMPartLayout extends ZQPGPartLayout {

	public ZERMPartLayout(ILayParams lpm) {
		super(lpm);
	}
	public void partialLayout() {
		TransformPorts();
		super.partialLayout();
	}
	private void TransformPorts() {
		// Transform port points for Topsort
		for (Iterator<ILayoutEdge> it = m_Graph.edgeIterator(); it.hasNext();) {
			LayEdgeInterface LayEdge = (LayEdgeInterface) it.next();
			// Applied to every edge, locked or not, before any sort runs.
			LayEdge.getInformation().getPrEdgeInfo().SetTransformPorts(3);
		}
	}
}
