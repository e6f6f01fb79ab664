/*
 * Orders the nodes of one group for feedback-edge detection by walking depth-first along directed
 * out-edges. computeSequence collects the nodes with no directed in-edges and starts a preorder
 * walk from each one not yet visited. It then appends every node no walk reached, in the input
 * list's order. One visited set and one result list are shared by all walks, so each node appears
 * exactly once.
 */
package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ADFSBasedFeedbackSetQuery extends AFeedbackSetQueryBaseAlgorithm {
    public ADFSBasedFeedbackSetQuery(ILayoutGraph graph) {
        super(graph);
    }

    protected List<ILayoutNode> computeSequence(List<ILayoutNode> nodes) {
        List<ILayoutNode> sequence = new ArrayList<ILayoutNode>(nodes.size());
        HashSet<ILayoutNode> visitedNodes = new HashSet<ILayoutNode>(nodes.size());
        for (ILayoutNode source : getSources(nodes)) {
            if (!visitedNodes.contains(source)) {
                visitNode(source, visitedNodes, sequence);
            }
        }
        addRemainingNodes(nodes, visitedNodes, sequence);
        return sequence;
    }

    private void visitNode(ILayoutNode node, HashSet<ILayoutNode> visitedNodes, List<ILayoutNode> sequence) {
        // The node is marked before its successors are followed, so the walk cannot loop on a
        // directed cycle. It is added in preorder, ahead of everything reached from it.
        visitedNodes.add(node);
        sequence.add(node);

        for (Iterator iter = node.getOutEdges(); iter.hasNext();) {
            ILayoutEdge edge = (ILayoutEdge) iter.next();

            // Undirected edges are never followed, so they have no effect on the order.
            if (edge.isDirected()) {
                ILayoutNode sucessor = edge.getOpposite(node);        
                if (!visitedNodes.contains(sucessor)) {
                    visitNode(sucessor, visitedNodes, sequence);
                }
            }
        }
    }

    private List<ILayoutNode> getSources(List<ILayoutNode> nodes) {
        List<ILayoutNode> sources = new ArrayList<ILayoutNode>();
        for (ILayoutNode source : nodes) {
            // Only directed in-edges count, so a node whose in-edges are all undirected is still a
            // source.
            if (getDirectedInDegree(source) == 0) {
                sources.add(source);
            }
        }
        return sources;
    }

    private int getDirectedInDegree(ILayoutNode node) {
        int indegree = 0;
        for (Iterator iter = node.getInEdges(); iter.hasNext();) {
            ILayoutEdge edge = (ILayoutEdge) iter.next();
            if (edge.isDirected()) {
                indegree++;
            }
        }
        return indegree;
    }

    /**
     * Example: for a cycle a->b->a, neither node is a source and no walk starts, so both are
     * appended here as a, b in list order.
     */
    private void addRemainingNodes(List<ILayoutNode> nodes, HashSet<ILayoutNode> visitedNodes, List<ILayoutNode> sequence) {
        for (ILayoutNode notVisitedNode : nodes) {
            if (!visitedNodes.contains(notVisitedNode)) {
                visitedNodes.add(notVisitedNode);
                sequence.add(notVisitedNode);
            }
        }
    }
}
