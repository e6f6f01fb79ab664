package com.quadetro.graphlayout.uml.layout.hierarchical.edgedrawing;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

/**
 * A bilayer is a subgraph B=(U,L,F) of a leveled graph such that F is a subset of E and of U×L.
 * That means, a bilayer contains edges from E which go from some nodes of the upper layer U to nodes of the lower layer L.
 *
 * The upper nodes are the sources and the lower nodes the targets of the edges the subgraph was built from.
 */
public class ABilayerSubgraph {

    /**
     * equals and hashCode are not overridden, so port maps keyed by subgraphs compare by identity.
     * Two subgraphs with the same nodes are distinct keys.
     */
    private Set<INode> m_setUpperNodes;

    private Set<INode> m_setLowerNodes;

    ABilayerSubgraph (final Collection<IEdge> edges) {
        m_setUpperNodes = new HashSet<INode> ();
        m_setLowerNodes = new HashSet<INode> ();

        // note: m_setUpperNodes and m_setLowerNodes should be disjunctive

        Iterator iterEdges = edges.iterator();
        while (iterEdges.hasNext()) {
            IEdge edge = (IEdge) iterEdges.next();
            // The sets drop duplicates, so shared sources or targets are stored once.
            addUpperNode(edge.Source());
            addLowerNode(edge.Target());
        }
    }

    /** iterates upper nodes */
    public Iterator<INode> upperNodes() {
        return m_setUpperNodes.iterator();
    }

    /** iterates lower nodes */
    public Iterator<INode> lowerNodes() {
        return m_setLowerNodes.iterator();
    }

    /** get the nodecount of this subgraph */
    public int size() {
        // A node in both sets counts twice.
        return m_setUpperNodes.size() + m_setLowerNodes.size();
    }

    public int edgeCount () {
        int iCount = 0;
        // Rebuilds the whole edge list on each call.
        Iterator iterEdges = edges();
        while (iterEdges.hasNext()) {
            iterEdges.next();
            ++iCount;
        }
        return iCount;
    }

    /** get the out edges of the upper nodes that lead to lower nodes of this bilayer */
    public Iterator<IEdge> edges() {
        // Recomputed on every call. It returns every out-edge from an upper node to any lower
        // node, including edges not passed to the constructor. Order follows the hash set
        // iteration.
        LinkedList<IEdge> listEdges = new LinkedList<IEdge> ();

        Iterator iterUpperNodes = upperNodes();
        while (iterUpperNodes.hasNext()) {
            addEdges((INode) iterUpperNodes.next(), listEdges);
        }

        return listEdges.iterator();
    }

    private void addEdges(INode node, LinkedList<IEdge> listEdges) {
        Iterator iterEdges = node.getOutEdges();
        while (iterEdges.hasNext()) {
            final IEdge edge = (IEdge) iterEdges.next();
            final INode targetNode = edge.other(node);

            // is the node on the other side part of the subgraph?
            if (m_setLowerNodes.contains(targetNode)) {
                listEdges.add(edge);
            }
        }
    }

    private void addUpperNode(INode node) {
        m_setUpperNodes.add(node);
    }

    private void addLowerNode(INode node) {
        m_setLowerNodes.add(node);
    }

    public boolean containsUpperNode(INode node) {
        return m_setUpperNodes.contains(node);
    }

    public boolean containsLowerNode(INode node) {
        return m_setLowerNodes.contains(node);
    }

    /** return true if the given edge is one of the edges of this bilayer */
    public boolean containsEdge (final IEdge p_edge) {
        // Linear scan with identity comparison, rebuilding the edge list each time.
        final Iterator iterEdges = edges();
        while (iterEdges.hasNext()) {
            final IEdge edge = (IEdge) iterEdges.next();
            if (edge == p_edge)
                return true;
        }
        return false;
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer(200).append("bilayer ");
        buffer.append("{").append(collectionToString(m_setUpperNodes)).append("}");
        buffer.append("{").append(collectionToString(m_setLowerNodes)).append("}");
        return buffer.toString();
    }

    /**
     * Hilfsmethode zum Umwandeln von Gruppen in einen String
     * @param p_collection - die umzuwandelnde Gruppe
     */
    private String collectionToString(Collection<INode> p_collection) {
        StringBuffer buffer = new StringBuffer(100);
        // The comma goes before every element except the first; an empty collection yields an
        // empty string.
        boolean second = false;
        Iterator iter = p_collection.iterator();
        while (iter.hasNext()) {
            //Trennzeichen setzen
            if (second == true) {
                buffer.append(",");
            }
            else {
                second = true;
            }

            buffer.append(iter.next());
        }
        return buffer.toString();
    }
}
