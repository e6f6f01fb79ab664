/*
 * One stored relation entry: a left node, the edge, a right node, and whether the comparison is
 * strict.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

public interface IDownwardRelationEntry
{
    INode getLeftHandSide();

    IEdge getEdge();

    INode getRightHandSide();

    boolean isLess();
}
