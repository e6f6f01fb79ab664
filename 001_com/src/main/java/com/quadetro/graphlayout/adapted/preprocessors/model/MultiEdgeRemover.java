/*
 * Removes each edge from a node whose target that node already reaches through an earlier child
 * edge, so the first edge per source and target pair stays in the graph. The removed edges are
 * collected and handed to the caller through getEdgesToProcess. postprocessModel does nothing, so
 * they are not put back here.
 */
package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.util.HashSet;
import java.util.LinkedList;

/**
 * Elimiert Mehrfach-Kanten von Knoten zu Knoten.
 */
public class MultiEdgeRemover implements IModelPreprocessor {

    private LinkedList<Edge> m_multiEdges = new LinkedList<Edge>();
    
    

    /**
     * @see IModelPreprocessor#preprocessModel(Graph)
     */
    public void preprocessModel(Graph _g) {
        HashSet<Node> set;
        
        set =new HashSet<Node>();

        // alle Knoten durchwandern
        for (int i = 0; i < _g.nodeCount(); i++) {
            // The set is cleared for each node, so duplicates count only among one node's child
            // edges; edges from different sources into the same target all stay.
            set.clear();
            Node n = _g.getNode(i);

            for (int j = 0; j < n.childCount(); j++) {
            	Edge e = n.getChildEdge(j);
            	// Example: node A with child edges to B, C, B in that order keeps the first two
            	// and removes the third.
            	if (set.contains(e.target())) {
            		_g.removeEdge(e);
            		m_multiEdges.add(e);
            		// Stepping j back after a removal lets the next child edge, now at index j, be
            		// checked instead of skipped.
            		j--;
            	} else {
            		set.add(e.target());
            	}
            	
            }
         }
    }

    /**
     * @see IModelPreprocessor#postprocessModel()
     */
    public void postprocessModel() {
    }

    /**
     * @see IModelPreprocessor#getEdgesToProcess()
     */
    public LinkedList<Edge> getEdgesToProcess() {
        return m_multiEdges;
    }

    /**
     * @see IModelPreprocessor#hasEdgesToProcess()
     */
    public boolean hasEdgesToProcess() {
        return !m_multiEdges.isEmpty();
    }
}
