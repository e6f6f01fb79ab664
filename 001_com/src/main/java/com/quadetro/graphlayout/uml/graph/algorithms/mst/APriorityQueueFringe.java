/*
 * Keeps the search fringe as a TreeSet ordered by each node's weight, with ties broken by hash
 * code, plus side maps for the weight and the reaching edge. The comparator reads the weight map,
 * so a node's weight must be present and unchanged while the node is in the set.
 */
package com.quadetro.graphlayout.uml.graph.algorithms.mst;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.Comparator;
import java.util.HashMap;
import java.util.TreeSet;

public class APriorityQueueFringe implements IFringe {

    public APriorityQueueFringe() {
        m_setNodes = new TreeSet<INode>(new Comparator<INode>() {
            public int compare(INode o1, INode o2) {
                if (o1 == o2) {
                    return 0;
                }
                double w1 = m_weightNode2Double.get(o1).doubleValue();
                double w2 = m_weightNode2Double.get(o2).doubleValue();
                if (w1 < w2) {
                    return -1;
                }
                if (w1 > w2) {
                    return 1;
                }
                if (o1.hashCode() < o2.hashCode()) {
                    return -1;
                }
                if (o1.hashCode() > o2.hashCode()) {
                    return 1;
                }
                return 0;
            }
        });
    }

    public boolean isEmpty() {
        return m_setNodes.isEmpty();
    }

    public void add(INode node, double weight, IEdge edge) {
        // The weight goes in before the set insert because the comparator looks it up.
        m_weightNode2Double.put(node, new Double(weight));
        m_node2Edge.put(node, edge);
        m_setNodes.add(node);
    }

    public void update(INode node, double nValue, IEdge edge) {
        // The node leaves the set before its weight changes; changing the weight in place would
        // leave it at a stale position.
        m_setNodes.remove(node);
        m_weightNode2Double.remove(node);
        m_node2Edge.remove(node);
        add(node, nValue, edge);
    }

    public INode getOptimalNode() {
        // Returns the lowest weight; TreeSet.first throws NoSuchElementException when the set is
        // empty.
        return m_setNodes.first();
    }

    public double getValue(INode node) {
        // The node must be in the fringe, or unboxing the missing weight throws.
        return m_weightNode2Double.get(node).doubleValue();
    }

    public IEdge getEdge(INode node) {
        return m_node2Edge.get(node);
    }

    public void remove(INode node) {
        // Set removal comes first, while the comparator can still find the weight.
        m_setNodes.remove(node);
        m_weightNode2Double.remove(node);
        m_node2Edge.remove(node);
    }

    public boolean contains(INode node) {
        return m_weightNode2Double.containsKey(node);
    }

    //
    // Member Variables
    //

    private final TreeSet<INode> m_setNodes;
    private final HashMap<INode, Double> m_weightNode2Double = new HashMap<INode, Double>();
    private final HashMap<INode, IEdge> m_node2Edge = new HashMap<INode, IEdge>();
}
