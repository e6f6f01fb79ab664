/*
 * Takes each edge whose topology marks it as a union edge out of the graph and keeps it in a list
 * for the caller, which reads it through getEdgesToProcess; hasEdgesToProcess reports whether any
 * were found. postprocessModel does nothing, so the edges are not put back here.
 */
package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.util.LinkedList;

/**
 * Transformiert alle Eingangs-Kanten mehrfacher Beziehungen
 */
public class UnionEdgeRemover implements IModelPreprocessor {

    private LinkedList<Edge> m_unionEdges = new LinkedList<Edge>();

    public UnionEdgeRemover() {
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
            if (e.topology().isUnionEdge()) {
                m_unionEdges.add(e);
                _g.removeEdge(e);
                // The index steps back because removing e moves the following edge into position
                // i, which would otherwise be skipped.
                i--;
            }
        }
    }

    /**
     * @see IModelPreprocessor#getEdgesToProcess()
     */
    public LinkedList<Edge> getEdgesToProcess() {
        return m_unionEdges;
    }

    /**
     * @see IModelPreprocessor#hasEdgesToProcess()
     */
    public boolean hasEdgesToProcess() {
        return (m_unionEdges.size() != 0);
    }
}
