/*
 * Accepts every node and every edge, so a copy made with this filter keeps the whole graph.
 */
package com.quadetro.graphlayout.uml.layout;

import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;

/**
 * {@link IGraphCopyFilter} that does not filter anything.
 */
class AGraphCopyFilterNothing implements IGraphCopyFilter {

    public boolean shouldBeCopied(INode node) {
        return true;
    }

    public boolean shouldBeCopied(IEdge edge) {
        return true;
    }

}
