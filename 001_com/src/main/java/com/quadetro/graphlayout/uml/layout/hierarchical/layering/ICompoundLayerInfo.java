/*
 * Read-only lookup of the compound layer ID assigned to a node, which the normalization checker
 * reads.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ICompoundLayerID;

public interface ICompoundLayerInfo
{
    ICompoundLayerID getCompoundLayerID(INode node);
}
