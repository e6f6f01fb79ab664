/*
 * Graph type that creates LayEdgeERM edges and new LayGraphERM graphs, so graphs derived through
 * createNewGraph keep producing the same edge type.
 */
package com.quadetro.graphlayout.classic.logic.graph;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.logic.base.LayEdgeInf;
import com.quadetro.graphlayout.classic.logic.base.LayGraph;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.edge.LayEdgeERM;

public class LayGraphERM extends LayGraph {

    @Override
    public ILayoutEdge createEdge(ILayoutNode source, ILayoutNode target) {
        // Both nodes are cast to LayNode, so any other ILayoutNode fails with ClassCastException;
        // every edge receives its own new LayEdgeInf.
        return new LayEdgeERM(m_graph, (LayNode)source, null, (LayNode)target, null, 0, 0, new LayEdgeInf());
    }

    @Override
    public LayGraphInterface createNewGraph() {
        return new LayGraphERM();
    }
}
