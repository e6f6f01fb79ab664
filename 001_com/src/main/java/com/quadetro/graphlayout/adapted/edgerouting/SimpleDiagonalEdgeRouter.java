package com.quadetro.graphlayout.adapted.edgerouting;

import com.quadetro.graphlayout.adapted.IEdgeRouterSingleEdgeCapable;
import com.quadetro.graphlayout.adapted.edgerouting.helpers.PortChooser;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.awt.Point;
import java.util.LinkedList;

public class SimpleDiagonalEdgeRouter implements IEdgeRouterSingleEdgeCapable {

	private Parameters m_parameters;
	
	public SimpleDiagonalEdgeRouter(Parameters parameters) {
		m_parameters = parameters;
	}
	
	/**
	 * Startet das Routing aller Kanten (gerade Diagonalen von Rechteck zu Rechteck)
	 * 
	 * @param graph Diagrammgraph
	 */
	public void routeEdges(Graph graph) {
		for (Edge edge : graph.getEdgeList()) {
			routeEdge(edge);
		}
	}		
	
	/**
	 * Startet das Routing einer einzelnen Kante
	 * 
	 * @param edge Diagrammkante
	 */
	public void routeEdge(Edge edge) {
		if (edge.source().getName().equals("VIRTUAL")) {
			return;
		}
		if (edge.geometry().isLayouted()) {
			return;
		}
		// The result packs the side hints into one Point: x is the source side and y is the target
		// side.
		Point sidePair = PortChooser.getPortSides(edge, m_parameters);
		connectNodes(edge, sidePair);
		// Marking the edge as layouted makes later calls, and other routers that check the flag,
		// leave it alone.
		edge.geometry().setLayouted();
	}

	/**
	 * Verbindet zwei Knoten
	 *  
	 * @param edge Diagrammkante
	 * @param sidePair Koordinatenpaar mit den Seitenhinweisen
	 */
	private void connectNodes(Edge edge, Point sidePair) {
		
		// Only two points are stored, so the edge is one straight segment between the central
		// ports with no bends.
		LinkedList<Point> bendList = new LinkedList<Point>();
		bendList.add(PortChooser.getCoordinatesOfCentralPort(edge.source(), sidePair.x));
		bendList.add(PortChooser.getCoordinatesOfCentralPort(edge.target(), sidePair.y));
		edge.geometry().setBendList(bendList);
	}

	/**
	 * Gibt Anzahl alternativer Kanten zurueck (nur "ObjectAwareEdgeRouter")
	 * 
	 * @return Anzahl alternativer Kanten
	 */
	public int getAlternativeCounter() { return 0; }

	/**
	 * Gibt Anzahl Fallbacks zurueck (nur "ObjectAwareEdgeRouter" und "ObjectUnawareEdgeRouter")
	 * 
	 * @return Anzahl Fallbacks
	 */
	public int getFallbackCounter() { return 0; }
	
}
