/*
 * Takes each non-primary edge whose source and target are both primary nodes out of the graph and
 * keeps it in a list that getEdgesToProcess returns. Non-primary edges with a non-primary end stay
 * in the graph. postprocessModel does nothing.
 */
package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.util.LinkedList;

/**
 * Entfernt alle nicht-primaeren Kanten, die zwischen primaeren Knoten verlaufen
 */
public class NonPrimaryEdgeRemover implements IModelPreprocessor {
    private LinkedList<Edge> m_nonPrimaryEdges = new LinkedList<Edge>();

    public NonPrimaryEdgeRemover() {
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
            if (!e.method().isPrimary()) {
            	// An edge is removed only when all three checks hold; a non-primary edge touching
            	// any non-primary node is left for other steps.
            	if (e.source().method().isPrimary() && e.target().method().isPrimary()) {
                    m_nonPrimaryEdges.add(e);
                    _g.removeEdge(e);
                    // The index steps back because removing e moves the following edge into
                    // position i.
                    i--;
            	}	
            }
        }
    }

    /**
     * @see IModelPreprocessor#getEdgesToProcess()
     */
    public LinkedList<Edge> getEdgesToProcess() {
        return m_nonPrimaryEdges;
    }

    /**
     * @see IModelPreprocessor#hasEdgesToProcess()
     */
    public boolean hasEdgesToProcess() {
        return (m_nonPrimaryEdges.size() != 0);
    }
}
