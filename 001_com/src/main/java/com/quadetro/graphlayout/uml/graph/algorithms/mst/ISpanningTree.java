/*
 * Query view of a computed spanning tree: its edges and nodes, membership tests, and whether an
 * edge touches the tree.
 */
package com.quadetro.graphlayout.uml.graph.algorithms.mst;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

public interface ISpanningTree {

    public int getEdgeCount();

    public IEdge[] toEdgeArray();

    public INode[] toNodeArray();

    public boolean containsEdge(IEdge edge);

    public boolean containsNode(INode node);

    public boolean isIncidentWithTree(IEdge edge);

    public INode incidentNodeWithTree(IEdge edge);
}
