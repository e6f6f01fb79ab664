package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.LinkedList;

/**
 * Entfernt Eltern-Kind-Kanten aus dem Graphen und versieht sie nachtraeglich
 * mit Knickpunkten oberhalb ihres Zielknotens.
 */
public class EmbeddingParentChildEdgeExtractor implements IModelPreprocessor {
    /**
     * Parent-child edges taken out by preprocessModel, in the order they were found. They are not
     * given back through getEdgesToProcess; postprocessModel only sets their bends.
     */
    private LinkedList<Edge> m_parentChildEdges = new LinkedList<Edge>();

    private Parameters m_parameters;

    public EmbeddingParentChildEdgeExtractor(Parameters _parameters) {
        this.m_parameters = _parameters;
    }

    /**
     * @see IModelPreprocessor#postprocessModel()
     */
    public void postprocessModel() {
        // alle Kanten wieder einsetzen
        for (Edge e : m_parentChildEdges) {

            // relevant fuer die Parent-Child Edge ist die Position des
            // Eltern-Knotens
            Rectangle rect = e.target().geometry().getBoundingBox();

            // Two bends, both above the middle of the target box. With box x=100, width=40, y=200
            // and a minimum vertical distance of 30, they are (120,185) and (120,200). Both
            // halvings use integer division.
            LinkedList<Point> bends = new LinkedList<Point>();

            // Knick der Kante ganz oben einsetzen
            int x = rect.x + (rect.width / 2);
            int y = rect.y - (m_parameters.getMinVerticalDistance() / 2);
            bends.add(new Point(x, y));

            // Knick der Kante ganz unten einsetzen
            x = rect.x + (rect.width / 2);
            y = rect.y;
            bends.add(new Point(x, y));

            // Knickliste in Geometrie uebernehmen
            e.geometry().setBendList(bends);
        }

    }

    /**
     * @see IModelPreprocessor#preprocessModel(Graph)
     */
    public void preprocessModel(Graph _g) {
        // edgeCount is read again on every pass because removal shortens the list. Stepping i back
        // makes the loop read the same index again.
        for (int i = 0; i < _g.edgeCount(); i++) {
            Edge e = _g.getEdge(i);
            if (e.topology().isParentChildEdge()) {
                _g.removeEdge(e);
                m_parentChildEdges.add(e);
                i--;
            }
        }
    }

    /**
     * @see IModelPreprocessor#getEdgesToProcess()
     * @see IModelPreprocessor#hasEdgesToProcess()
     */
    public LinkedList<Edge> getEdgesToProcess() {
        // Always null here, matching hasEdgesToProcess, which always returns false.
        return null;
    }
    public boolean hasEdgesToProcess() {
        return false;
    }

}
