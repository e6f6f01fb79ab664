package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

import java.util.Stack;

/**
 * Iterator for DFS Elements (AGraphNode s)
 */

public class ADFSIterator {
    /**
     * Next node in list
     */
    private AGraphNode current;

    /**
     * Nodes which have be found as "to-handle", resp successor nodes
     */
    private Stack stack = new Stack();

    /**
     * Standard constructor. Required startnode.
     *
     * @param node
     */
    ADFSIterator(AGraphNode node) {

        if (node == null) {
            while (!stack.empty())
                stack.pop();
        }

        // mark first 'node'
        if (node != null) {
            // Resets the DFS flags of the node's whole graph, so a second DFS iterator on one
            // graph clears the marks of the first.
            node.GetGraph().ResetNodesDFS();
            node.MarkVisitedDFS();
            stack.push(node);
        }

        // set in as current node, is null at end of stack resp. graph
        current = node;

        // mark all successors of 'current'
        if (current != null)
            pushOutgoingNodes(current);
    }

    /**
     * Pushs all out-going nodes of a node on the stack for DFS-Iteration.
     *
     * @param node
     */
    private void pushOutgoingNodes(AGraphNode node) {

        // Successors are pushed in edge order, so the destination of the last outgoing edge comes
        // out first. Pseudo nodes are never pushed.
        AEdgeList.Iterator outgoing = node.GetOutgoingEdges().iterator();
        while (outgoing.hasNext()) {
            AGraphEdge edge = (AGraphEdge) outgoing.next();

            // pseudo nodes are not pushed
            if (!edge.Dest().GetPseudo())
                stack.push(edge.Dest());
        }

    }

    /**
     * Return next Node in DFS-Iteration.
     *
     * @return next node
     */
    public AGraphNode next() {

        // find next node
        while (!stack.empty() && current != null && current.GetVisitedDFS())
            current = (AGraphNode) stack.pop();

        // end reached
        if (current != null && current.GetVisitedDFS())
            current = null;

        // mark successors ot 'current'
        if (current != null) {
            // Nodes are marked when returned, not when pushed, so a node can sit on the stack
            // several times; the visited check above drops the extra copies.
            current.MarkVisitedDFS();
            pushOutgoingNodes(current);
        }

        // Null means the end and stays null. A null start node gives null from the first call.
        return current;
    }
}
