/*
 * Finds directed edges that point backwards in a per-group node order and answers membership
 * queries on them. The constructor splits the graph's nodes by the component index that
 * AConnectedComponentsQuery reports. It asks the subclass's computeSequence to order each group,
 * then marks each directed out-edge whose target comes earlier in that order. The set is built
 * once during construction and only read afterwards.
 */
package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutNode;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

abstract class AFeedbackSetQueryBaseAlgorithm implements IFeedbackSetQuery {
    protected ILayoutGraph m_graph;
    protected HashSet<ILayoutEdge> m_setFeedbackEdges;

    protected AFeedbackSetQueryBaseAlgorithm(ILayoutGraph graph) {
        m_graph = graph;
        // computeSequence is abstract and runs during this superclass constructor. Subclass
        // implementations therefore must not rely on their own instance fields, which are not yet
        // assigned.
        m_setFeedbackEdges = computeFeedbackEdges();
    }

    public boolean isFeedbackEdge(ILayoutEdge edge) {
        return m_setFeedbackEdges.contains(edge);
    }

    public int countFeedbackEdges() {
        return m_setFeedbackEdges.size();
    }

    private HashSet<ILayoutEdge> computeFeedbackEdges() {
        AConnectedComponentsQuery components = new AConnectedComponentsQuery(m_graph);
        HashSet<ILayoutEdge> edges = new HashSet<ILayoutEdge>(m_graph.nodeCount()/2);

        // Component indices run from 0 to getCount()-1. Each group is ordered and scanned on its
        // own, and the marked edges are merged into one set.
        for (int i = 0; i < components.getCount(); i++) {
            List<ILayoutNode> sequence = computeSequence(nodesOfComponent(components, i));
            edges.addAll(findFeedbackEdgesInSequence(sequence));
        }
        return edges;
    }

    protected abstract List<ILayoutNode> computeSequence(List<ILayoutNode> nodes);

    /**
     * Keeps the graph's node iteration order within the group, and scans all nodes once per
     * component index.
     */
    private LinkedList<ILayoutNode> nodesOfComponent(AConnectedComponentsQuery components, int i) {
        LinkedList<ILayoutNode> nodes = new LinkedList<ILayoutNode>();
        for (Iterator iter = m_graph.nodeIterator(); iter.hasNext();) {
            ILayoutNode node = (ILayoutNode) iter.next();
            if (components.getComponent(node) == i) {
                nodes.add(node);
            }
        }
        return nodes;
    }

    private HashSet<ILayoutEdge> findFeedbackEdgesInSequence(List<ILayoutNode> sequence) {
        HashSet<ILayoutEdge> edges = new HashSet<ILayoutEdge>(sequence.size()/2);
        HashSet<ILayoutNode> visitedNodes = new HashSet<ILayoutNode>(sequence.size());
        
        // A node enters visitedNodes only after its own out-edges are checked, so an edge is
        // marked only when its target lies strictly earlier. Example: for sequence a, b with edges
        // a->b and b->a, only b->a is marked.
        for (ILayoutNode node : sequence) {
            for (Iterator outedges = node.getOutEdges(); outedges.hasNext();) {
                ILayoutEdge edge = (ILayoutEdge) outedges.next();
                if (visitedNodes.contains(edge.getOpposite(node))) {
                    if (edge.isDirected()) {
                        edges.add(edge);
                    }
                }
            }
            visitedNodes.add(node);    
        }
        return edges;
    }
}
