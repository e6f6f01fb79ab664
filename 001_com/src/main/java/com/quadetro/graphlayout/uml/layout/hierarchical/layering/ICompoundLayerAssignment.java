/*
 * Writable layering: adds a per-node setter for compound layer IDs and a query returning all layer
 * IDs.
 */
package com.quadetro.graphlayout.uml.layout.hierarchical.layering;

import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.hierarchical.ICompoundLayerID;

public interface ICompoundLayerAssignment extends ICompoundLayerInfo
{
    void setCompoundLayerID(INode node, ICompoundLayerID layer);

    ICompoundLayerID[] getAllLayerIDs();
}
