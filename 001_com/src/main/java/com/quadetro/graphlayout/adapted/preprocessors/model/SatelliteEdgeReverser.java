/*
 * Calls reverse on each non-primary edge that runs from a non-primary node into a primary node.
 * Edges stay in the graph and none are collected, so getEdgesToProcess returns null,
 * hasEdgesToProcess returns false and postprocessModel does nothing.
 */
package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.util.LinkedList;

/**
 * Transformiert alle Eingangs-Kanten darauf hin, dass keine Kanten
 * von Satelliten ausgehen
 */
public class SatelliteEdgeReverser implements IModelPreprocessor {

    public SatelliteEdgeReverser() {
    }

    /**
     * @see IModelPreprocessor#postprocessModel()
     */
    public void postprocessModel() {
    }

    /**
     * @see IModelPreprocessor#preprocessModel(Graph)
     */
    public void preprocessModel(Graph _g) {
        for (int i = 0; i < _g.edgeCount(); i++) {
            Edge e = _g.getEdge(i);
            
            // revertiere von Satelliten ausgehende Kanten
            if (!e.method().isPrimary() && 
                    e.target().method().isPrimary() && !e.source().method().isPrimary()) {
                // The edge is not removed, so i moves on normally and every edge is visited once.
                e.reverse();
            }
        }
    }

    /**
     * @see IModelPreprocessor#getEdgesToProcess()
     */
    public LinkedList<Edge> getEdgesToProcess() {
        return null;
    }

    /**
     * @see IModelPreprocessor#hasEdgesToProcess()
     */
    public boolean hasEdgesToProcess() {
        return false;
    }

}
