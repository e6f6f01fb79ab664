/*
 * Gives every node of the layered layout graph an initial layer by a topological sweep. A node is
 * queued only once all its in-edges have been scanned, and it then takes the smallest layer below
 * all its predecessors. Nodes without in-edges start the queue and get layer 0. Nodes on a
 * directed cycle, including a self-loop, never have all their in-edges scanned, so they are never
 * queued or ranked.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ALayeredLayoutGraph;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

class AInitialFeasibleRanking
{
    private ALayeredLayoutGraph m_layoutGraph;

    AInitialFeasibleRanking(ALayeredLayoutGraph p_layoutGraph)
    {
        m_layoutGraph = p_layoutGraph;
    }

    void computeRanking()
    {
        HashSet<IEdge> setOfEdges = new HashSet<IEdge>(); // scanned edges

        LinkedList<INode> listNodes = initialQueueOfNodesWithAllInEdgesScanned(setOfEdges);
        while (!listNodes.isEmpty()) {
            INode node = listNodes.removeFirst();

            // Every predecessor already has a layer here, because an edge is marked scanned only
            // after its source has been ranked.
            assignLeastRank(node);
            markOutEdgesScanned(node, setOfEdges, listNodes);
        }
    }

    private void assignLeastRank(INode p_node)
    {
        // For example, in-edges from nodes on layers 0 and 2 give rank max(1, 3) = 3; with no
        // in-edges the rank stays 0.
        int rank = 0;
        Iterator iterInEdges = p_node.getInEdges();
        while(iterInEdges.hasNext()) {
            IEdge edge = (IEdge) iterInEdges.next();
            INode nodePredecessor = edge.Source();
            int rankTmp = m_layoutGraph.getLayering().getLayer(nodePredecessor).getLayerNum() + 1;
            if (rankTmp > rank) {
                rank = rankTmp;
            }
        }
        m_layoutGraph.getLayering().assignLayer(p_node, rank);
    }

    private void markOutEdgesScanned(INode p_node, HashSet<IEdge> p_setOfScannedEdges, LinkedList<INode> p_listNodes)
    {
        Iterator iterOutEdges = p_node.getOutEdges();
        while(iterOutEdges.hasNext()) {
            IEdge edge = (IEdge) iterOutEdges.next();
            p_setOfScannedEdges.add(edge);

            INode nodeTarget = edge.Target();
            // Checked after each edge is marked, so the target enters the queue when its last
            // in-edge is marked.
            if (areAllInEdgesMarked(nodeTarget, p_setOfScannedEdges)) {
                p_listNodes.addLast(nodeTarget);
            }
        }
    }

    private LinkedList<INode> initialQueueOfNodesWithAllInEdgesScanned(HashSet<IEdge> p_setOfMarkedEdges)
    {
        LinkedList<INode> listNodes = new LinkedList<INode>();

        Iterator iter = m_layoutGraph.getLayoutGraph().nodeIterator();
        while (iter.hasNext()) {
            INode node = (INode) iter.next();
            if (areAllInEdgesMarked(node, p_setOfMarkedEdges)) {
                listNodes.addLast(node);
            }
        }

        return listNodes;
    }

    private boolean areAllInEdgesMarked(INode p_node, HashSet<IEdge> p_setOfMarkedEdges)
    {
        Iterator iterInEdges = p_node.getInEdges();
        while (iterInEdges.hasNext()) {
            IEdge edge = (IEdge) iterInEdges.next();
            if (!p_setOfMarkedEdges.contains(edge)) {
                return false;
            }
        }
        return true;
    }
}
