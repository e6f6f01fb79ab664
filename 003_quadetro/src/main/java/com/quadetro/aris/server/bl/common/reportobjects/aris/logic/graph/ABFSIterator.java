package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

import java.util.LinkedList;

/**
 * Iterator for BFS Elements (AGraphNode s)
 */

public class ABFSIterator {

    /**
     * Next node in list
     */
    private AGraphNode current;

    /**
     * Nodes which have be found as "to-handle", resp successor nodes
     */
    private LinkedList queue = new LinkedList();

    /**
     * Standard constructor. Required startnode.
     *
     * @param node
     */
    ABFSIterator(AGraphNode node) {

        if (node == null) {
            while (!queue.isEmpty())
                queue.removeFirst();
        }

        // mark first 'node'
        if (node != null) {
            // Resets the BFS flags of the node's whole graph, so creating a second BFS iterator on
            // the same graph clears the marks of one still in use.
            node.GetGraph().ResetNodesBFS();
            // The start node is marked and queued but is never returned by next(); the first call
            // yields its first unvisited successor.
            node.MarkVisitedBFS();
            queue.addLast(node);
        }

        // set it as current node, is null at end of queue resp. graph
        current = node;

        // mark all successors of 'current'
        if (current != null)
            pushOutgoingNodes(current);
    }

    /**
     * Appends all out-going nodes of a node to the queue for BFS-Iteration.
     *
     * @param node
     */
    private void pushOutgoingNodes(AGraphNode node) {

        // Destinations are queued even when already visited, and next() skips them then. Pseudo
        // nodes are never queued.
        AEdgeList.Iterator outgoing = node.GetOutgoingEdges().iterator();
        while (outgoing.hasNext()) {
            AGraphEdge edge = (AGraphEdge) outgoing.next();

            if (!edge.Dest().GetPseudo())
                queue.addLast(edge.Dest());
        }

    }

    /**
     * Return next Node in BFS-Iteration.
     *
     * @return next node
     */
    public AGraphNode next() {

        // find next node
        while (!queue.isEmpty() && current != null && current.GetVisitedBFS()) {
            // Taking from the front keeps breadth-first order.
            current = (AGraphNode) queue.getFirst();
            queue.removeFirst();
        }

        // end reached
        if (current != null && current.GetVisitedBFS())
            current = null;

        // mark successors ot 'current'
        if (current != null) {
            current.MarkVisitedBFS();
            pushOutgoingNodes(current);
        }

        // Null means the end; every later call returns null as well.
        return current;
    }

}
