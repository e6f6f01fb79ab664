package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

import java.util.HashMap;

/**
 * Map between the nodes and edges of a graph and its backup
 * in the copied {@link ALayoutGraph}.
 */
class AGraphMap {

    /**
     * ACopiedLayoutGraph keeps one instance keyed by originals and one keyed by copies, so the
     * parameter names fit only the first. Lookups depend on the elements' equals and hashCode.
     */
    private HashMap<INode, INode> m_mapNode2Node;
    private HashMap<IEdge, IEdge> m_mapEdge2Edge;


    public AGraphMap() {
        m_mapNode2Node = new HashMap<INode, INode>();
        m_mapEdge2Edge = new HashMap<IEdge, IEdge>();
    }


    /**
     * Returns a node of the copied graph using the original node.
     *
     * @param originalNode a node of the original graph
     * 
     * @return the copied node
     */
    public INode getNode(INode originalNode) {
        // Null when the node has no entry.
        return m_mapNode2Node.get(originalNode);
    }

    /**
     * Defines a node copy/original node relation.
     * 
     * @param originalNode a node of the original graph
     * @param copiedNode the copy of the node
     */
    public void setNode(INode originalNode, INode copiedNode) {
        // An existing entry for the same key is replaced.
        m_mapNode2Node.put(originalNode, copiedNode);
    }

    /**
     * Returns an edge of the copied graph using the original edge.
     * 
     * @param originalEdge an edge of the original graph
     * 
     * @return the copied edge
     */
    public IEdge getEdge(IEdge originalEdge) {
        return m_mapEdge2Edge.get(originalEdge);
    }

    /**
     * Defines an edge copy/original edge relation.
     * 
     * @param originalEdge an edge of the original graph
     * @param copiedEdge the copy of the edge
     */
    public void setEdge(IEdge originalEdge, IEdge copiedEdge) {
        m_mapEdge2Edge.put(originalEdge, copiedEdge);
    }


    /**
     * Removes the node copy/original node relation.
     * 
     * @param originalNode a node of the original graph
     */
    public void removeNode(INode originalNode) {
        m_mapNode2Node.remove(originalNode);
    }

    /**
     * Removes the edge copy/original edge relation.
     * 
     * @param originalEdge an edge of the original graph
     */
    public void removeEdge(IEdge originalEdge) {
        m_mapEdge2Edge.remove(originalEdge);
    }
    
}
