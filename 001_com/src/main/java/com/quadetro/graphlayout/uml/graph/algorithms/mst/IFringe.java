/*
 * Priority structure for the Prim search: each node held carries a key and the edge that reached
 * it, and getOptimalNode returns the node to take next.
 */
package com.quadetro.graphlayout.uml.graph.algorithms.mst;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

public interface IFringe {

    public boolean isEmpty();

    public void add(INode node, double key, IEdge edge);

    public void update(INode node, double key, IEdge remove);

    public INode getOptimalNode();

    public double getValue(INode neighbor);

    public IEdge getEdge(INode node);

    public void remove(INode node);

    public boolean contains(INode node);

}
