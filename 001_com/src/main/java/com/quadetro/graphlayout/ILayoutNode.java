/*
 * Gives a layout node's degree counts, its incident edges split by direction, its neighbouring
 * nodes and a settable name, with all collections read through iterators.
 */
package com.quadetro.graphlayout;

import java.util.Iterator;

/**
 * <p>Description: Interface for nodes from the layout module</p>
 */
public interface ILayoutNode extends ILayoutElement {

    int getDegree();

    int getInDegree();

    int getOutDegree();

    Iterator<ILayoutEdge> getEdges();

    Iterator<ILayoutEdge> getInEdges();

    Iterator<ILayoutEdge> getOutEdges();

    Iterator<ILayoutNode> getPredecessorNodes();

    Iterator<ILayoutNode> getSucessorNodes();

    Iterator<ILayoutNode> getNeighborNodes();

    void setName(String name);

    String getName();

}
