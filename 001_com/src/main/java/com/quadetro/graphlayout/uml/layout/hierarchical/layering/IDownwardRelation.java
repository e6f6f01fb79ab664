/*
 * Relation between two nodes across an edge, with strict and non-strict comparison queries and its
 * stored entries exposed as an array.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

public interface IDownwardRelation
{
    boolean less(INode leftHandSide, IEdge edge, INode rightHandSide);

    boolean lessOrEqual(INode leftHandSide, IEdge edge, INode rightHandSide);
    
    IDownwardRelationEntry[] getEntries();
}
