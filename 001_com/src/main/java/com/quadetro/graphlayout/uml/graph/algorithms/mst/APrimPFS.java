/*
 * Computes a minimum spanning tree, or a forest, by Prim's priority-first search. The constructor
 * walks the graph's nodes and starts a search at each node that has no tree edge yet, or only at
 * the first node when stopping after one component. Each search pulls nodes from a fringe made by
 * the fringe provider and records, per node, the edge that reached it in m_mstNode2Edge.
 * spanningTree hands those edges, rooted at the first node, to ASpanningTree.
 */
package com.quadetro.graphlayout.uml.graph.algorithms.mst;

import com.quadetro.graphlayout.uml.graph.base.IDataProvider;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.IGraph;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.HashMap;
import java.util.Iterator;

public class APrimPFS {

    //
    // Interface
    //

    public APrimPFS(IGraph graphConnected, IDataProvider dataProvider, 
        IFringeProvider fringeProvider , boolean bStopAfterFirstComponent) {
        m_dataProvider = dataProvider;
        m_fringeProvider = fringeProvider;
        m_bStopAfterFirstComponent = bStopAfterFirstComponent;

        m_startNode = null;
        for (
            Iterator<INode> it = (Iterator) graphConnected.nodeIterator(); 
            it.hasNext();) {
            final INode node = it.next();

            if (m_startNode == null) {
                m_startNode = node;               
            }
            // Search start nodes never get a map entry, but this loop sees each of them only once.
            if (m_mstNode2Edge.get(node) == null) {
                pfs(node);
            }
            if (m_bStopAfterFirstComponent) {
                break;
            }
        }
    }
    public APrimPFS(IGraph graphConnected, IDataProvider dataProvider) {
        this(graphConnected, dataProvider, new IFringeProvider() {
            public IFringe createFringe() {
                return new APriorityQueueFringe();
            }
        }, false);
    }

    public ISpanningTree spanningTree() {
        return new ASpanningTree(m_startNode, m_mstNode2Edge.values().toArray(
                new IEdge[0]));
    }

    //
    // Member Variables
    //

    private final IDataProvider m_dataProvider;
    private final HashMap<INode, IEdge> m_mstNode2Edge = new HashMap<INode, IEdge>();
    private INode m_startNode;
    private final IFringeProvider m_fringeProvider;
    private final boolean m_bStopAfterFirstComponent;

    //
    // Implementation
    //

    private void pfs(INode startNode) {
        IFringe fringe = m_fringeProvider.createFringe();
        // Weight 0 and no edge mark the search root, so no edge is recorded for it.
        fringe.add(startNode, 0, null);
        while (!fringe.isEmpty()) {
            INode vMin = fringe.getOptimalNode();
            IEdge edge = fringe.getEdge(vMin);
            if (edge != null) {
                m_mstNode2Edge.put(vMin, edge);
            }
            fringe.remove(vMin);
            Iterator eit = vMin.getEdges();
            while (eit.hasNext()) {
                IEdge edgeNeighbor = (IEdge) eit.next();
                INode neighbor = edgeNeighbor.other(vMin);
                double weight = m_dataProvider.getDouble(edgeNeighbor);
                // With AB 5, AC 2 and CB 1, starting from A: B and C join at 5 and 2, C is taken,
                // B drops to 1 via CB, and the result is AC and CB.
                if (isUnexploredNode(neighbor, fringe, startNode)) {
                    fringe.add(neighbor, weight, edgeNeighbor);
                } else if (isInFringe(neighbor, fringe) && 
                    weight < fringe.getValue(neighbor)) {
                    // Only a strictly lower weight replaces the edge, so ties keep the first edge
                    // found.
                    fringe.update(neighbor, weight, edgeNeighbor);
                }
            }
        }
    }

    private boolean isUnexploredNode(
        INode node, IFringe fringe, INode startNode) {
        // Once taken, the root has no map entry and is not in the fringe, so it needs its own
        // check to avoid being added again.
        if (node == startNode) {
            return false;
        }
        return (m_mstNode2Edge.get(node) == null && !fringe.contains(node));
    }

    private boolean isInFringe(INode node, IFringe fringe) {
        return fringe.contains(node);
    }
}
