/*
 * Lets callers ask whether an edge belongs to a computed feedback set.
 */
package com.quadetro.graphlayout.uml.graph.algorithms;

import com.quadetro.graphlayout.ILayoutEdge;

public interface IFeedbackSetQuery {
    boolean isFeedbackEdge(ILayoutEdge edge);
}
