/*
 * Holds a spanning tree as a root node plus a set of edges. Node queries are answered from the
 * edges' endpoints and the root, not from a stored node set.
 */
package com.quadetro.graphlayout.uml.graph.algorithms.mst;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.HashSet;
import java.util.Iterator;

class ASpanningTree implements ISpanningTree {

    //
    // Interface
    //

    ASpanningTree(INode startNode, IEdge[] edges) {
        m_rootNode = startNode;
        // Duplicate edges collapse into one, so getEdgeCount can be below edges.length.
        m_setEdges = new HashSet<IEdge>(edges.length);
        for (int n = 0; n < edges.length; n++) {
            m_setEdges.add(edges[n]);
        }
    }

    //
    // ISpanningTree
    //

    public int getEdgeCount() {
        return m_setEdges.size();
    }

    public IEdge[] toEdgeArray() {
        // The order follows HashSet iteration, not the order in which the edges were given.
        return m_setEdges.toArray(g_emptyEdgeArray);
    }

    public INode[] toNodeArray() {
        // Without a root, no nodes are reported even if edges exist.
        if (m_rootNode == null) {
            return g_emptyNodeArray;
        }
        // The root is added on its own so that a tree with no edges still yields one node.
        HashSet<INode> setNodes = new HashSet<INode>();
        setNodes.add(m_rootNode);
        for (Iterator it = m_setEdges.iterator(); it.hasNext();) {
            IEdge edge = (IEdge) it.next();
            setNodes.add(edge.Source());
            setNodes.add(edge.Target());
        }
        return setNodes.toArray(g_emptyNodeArray);
    }

    public boolean containsEdge(IEdge edge) {
        return m_setEdges.contains(edge);
    }

    public INode incidentNodeWithTree(IEdge edge) {

        // When both endpoints are in the tree, the source is returned.
        if (containsNode(edge.Source())) {
            return edge.Source();
        }
        if (containsNode(edge.Target())) {
            return edge.Target();
        }
        return null;
    }

    public boolean isIncidentWithTree(IEdge edge) {

        // Makes the same test as incidentNodeWithTree without saying which end matched.
        return containsNode(edge.Source())
            || containsNode(edge.Target());
    }

    public boolean containsNode(INode node) {
        if (m_rootNode == null) {
            return false;
        }
        if (m_rootNode == node) {
            return true;
        }
        // Scans linearly, comparing endpoints by identity.
        for (Iterator it = m_setEdges.iterator(); it.hasNext();) {
            IEdge edge = (IEdge) it.next();
            if (edge.Source() == node || edge.Target() == node) {
                return true;
            }
        }
        return false;
    }

    //
    // Object
    //

    @Override
    public String toString() {
        // The output looks like "tree = {  e1  e2}", with each edge preceded by two spaces.
        StringBuffer strb = new StringBuffer(200);
        strb.append("tree = {");
        for (Iterator it = m_setEdges.iterator(); it.hasNext();) {
            IEdge edge = (IEdge) it.next();
            strb.append("  ").append(edge);
        }
        strb.append("}");
        return strb.toString();
    }

    //
    // Member Variables
    //

    private INode m_rootNode;
    private HashSet<IEdge> m_setEdges;

    //
    // Constants
    //

    private static final IEdge[] g_emptyEdgeArray = new IEdge[0];
    private static final INode[] g_emptyNodeArray = new INode[0];

}
