package com.quadetro.graphlayout;

import java.util.Iterator;

/**
 * <p>Description: Interface for the LayoutGraph.
 * This graph is used to Layout the Diagram
 *</p>
 */
public interface ILayoutGraph {

    /**
     * The name given here is the one later returned by the node's getName.
     */
    ILayoutNode createNode(String name);

    /**
     * create a new edge.
     * @param source the source node.
     * @param target the target node.
     * @return a new edge.
     */
    ILayoutEdge createEdge(ILayoutNode source, ILayoutNode target);


    void removeNode(ILayoutNode node);

    /**
     * removes a edge from the graph.
     * @param edge the edge.
     */
    void removeEdge(ILayoutEdge edge);

    /**
     * reverse an edge .
     * @param edge the edge that must be reverted.
     */
    void reverseEdge(ILayoutEdge edge);

    /**
     * Iterate the graph's current contents; nodeCount and edgeCount give how many each will yield.
     */
    Iterator<ILayoutNode> nodeIterator();
    Iterator<ILayoutEdge> edgeIterator();

    int nodeCount();
    int edgeCount();
}
