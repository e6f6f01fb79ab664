/*
 * Finds each non-primary node of the model that has more than one satellite edge and keeps only
 * one of them: the first leading to a primary node, or else the first one. Every other satellite
 * edge is removed from the model and collected. The collected edges are reported through
 * getEdgesToProcess; nothing happens after layout.
 */
package com.quadetro.graphlayout.adapted.preprocessors.model;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.preprocessors.IModelPreprocessor;

import java.util.LinkedList;

public class DoubleSatEdgeExtractor implements IModelPreprocessor {

    //double satellite assignments
    private LinkedList<Edge> m_doubleSatAssignEdges = new LinkedList<>();

    public void preprocessModel(Graph model) {
        for (int i = 0; i < model.nodeCount(); i++) {
            Node n = model.getNode(i);
            if (!n.method().isPrimary() && n.satelliteCount() > 1) {
                removeDoubleEdges(n, model);
            }
        }
    }

    private void removeDoubleEdges(Node n, Graph model) {
        Edge assignedSatellite = findFirstConnectionToStructureBuildingObject(n);
        if (assignedSatellite == null) {
            assignedSatellite = n.getSatelliteEdge(0);
        }

        for (int j = 0; j < n.satelliteCount(); j++) {
            Edge se = n.getSatelliteEdge(j);
            if (se != assignedSatellite) {
                model.removeEdge(se);
                m_doubleSatAssignEdges.add(se);
                // Steps back after a removal, relying on removeEdge dropping the edge from n's
                // satellite list so that the next edge moves into slot j.
                j--;
            }
        }
    }

    private Edge findFirstConnectionToStructureBuildingObject(Node n) {
        for (Edge se : n.getSatelliteEdges()) {
            if (se.getOpposite(n).method().isPrimary()) {
                return se;
            }
        }

        return null;
    }

    public void postprocessModel() {
    }

    public LinkedList<Edge> getEdgesToProcess() {
        return m_doubleSatAssignEdges;
    }

    public boolean hasEdgesToProcess() {
        // True once any node has had an edge removed; the list is never cleared between runs.
        return m_doubleSatAssignEdges.size() != 0;
    }
}
