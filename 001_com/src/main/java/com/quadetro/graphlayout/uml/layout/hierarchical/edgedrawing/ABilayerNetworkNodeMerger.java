package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.Iterator;

/**
 * Static helper methods to merge nodes in the bilayer network.
 */
class ABilayerNetworkNodeMerger {

    /**
     * Not instantiable; only static methods are offered.
     */
    private ABilayerNetworkNodeMerger() {}
    
    /**
     * Merges node <b>b</b> into node <b>a</b>: for each edge between
     * <b>b</b> and another node, its capacity is added to the edge between
     * <b>a</b> and that node (created with capacity 0 if missing). Edges
     * between <b>a</b> and <b>b</b> are dropped. Finally <b>b</b> is removed.
     */
    static void mergeNodes(ISTNetwork copiedNetwork, INode a, INode b) {
        // Only edges from a to other nodes are added during this loop, so b's edge iterator sees
        // no new edges.
        Iterator<IEdge> edgesToB = (Iterator) b.getEdges();
        while (edgesToB.hasNext()) {
            IEdge origBEdge = edgesToB.next();
            INode otherEndNode = origBEdge.other(b);
            if (otherEndNode == a) {
                // edges between a and b are dropped together with b
            } else {
                // An existing edge in either direction is reused. A new one is always directed
                // from a to the other node.
                IEdge nodeEdgeA = getEdgeBetween(a, otherEndNode);
                IEdge combinedBANewEdge = (nodeEdgeA == null)? 
                        copiedNetwork.newEdge(a, otherEndNode, true) : 
                        nodeEdgeA;
                
                if (nodeEdgeA == null) {
                    // if no edge between a and the other node, start the new
                    // combined edge with zero capacity.
                    copiedNetwork.setCapacity(combinedBANewEdge, 0);
                }
                // MAX_VALUE absorbs any addition: 3 + MAX_VALUE stays MAX_VALUE instead of
                // wrapping negative, while 3 + 4 gives 7.
                int capacity =
                    ((copiedNetwork.getCapacity(origBEdge) == Integer.MAX_VALUE) || 
                        (copiedNetwork.getCapacity(combinedBANewEdge) == Integer.MAX_VALUE))?
                        Integer.MAX_VALUE :
                        copiedNetwork.getCapacity(origBEdge) + 
                        copiedNetwork.getCapacity(combinedBANewEdge);
                copiedNetwork.setCapacity(combinedBANewEdge, capacity);
            }
        }
        // finally delete the node b 
        copiedNetwork.removeNode(b);
    }
    
    /**
     * Returns the first edge found in either direction, or null if there is none.
     */
    private static IEdge getEdgeBetween(INode firstNode, INode secondNode) {
        Iterator<IEdge> iter = (Iterator) firstNode.getEdges();
        while (iter.hasNext()) {
            IEdge nextEdge = iter.next();
            if (nextEdge.other(firstNode) == secondNode)
                return nextEdge;
        }
        return null;
    }
}
