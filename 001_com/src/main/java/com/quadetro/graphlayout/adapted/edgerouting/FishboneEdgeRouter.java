/*
 * Lays out the graph's edges as short polylines bent by the configured fishbone angle. routeEdge
 * picks one of four routines by the smaller rank of an edge's two nodes, 0 to 3; edges at any
 * other level get no bend list. Each routine takes central port points from PortChooser, adds one
 * or two bends shifted by Trigonometry.calcDeltaOpposite, and stores the points on the edge
 * geometry. A node's marked flag switches the port sides and the sign of the x shift. This router
 * never marks edges as layouted itself.
 */
package com.quadetro.graphlayout.adapted.edgerouting;

import com.quadetro.graphlayout.adapted.IEdgeRouter;
import com.quadetro.graphlayout.adapted.edgerouting.helpers.PortChooser;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.math.Trigonometry;

import java.awt.Point;
import java.util.LinkedList;

/**
 * Aufgabe: Routen der Kanten entsprechend dem Fischgraten-Stil
 * Eingabe: Graph mit vorpositionierten Knoten
 * Ausgabe: positionierte Kanten im Graph
 */
public class FishboneEdgeRouter implements IEdgeRouter {
	
	private Parameters m_parameters;
	
	public FishboneEdgeRouter(Parameters parameters) {
		m_parameters = parameters;
	}

	/**
	 * Startet das Routing der Kanten
	 * 
	 * @param graph zeichnungsfertiger Graph
	 */
	public void routeEdges(Graph graph) {
		
		for (Edge edge : graph.getEdgeList()) {
			routeEdge(edge);
		}
	}
	
	private void routeEdge(Edge edge) {
		// Edges already layouted elsewhere keep their existing geometry.
		if (edge.geometry().isLayouted()) {
			return;
		}
		switch (identifyLevel(edge)) {
		case 0:
			routeLevel0(edge);
			break;
		case 1:
			routeLevel1(edge);
			break;
		case 2:
			routeLevel2(edge);
			break;
		case 3:
			routeLevel3(edge);
			break;
		default:
			break;
		}
	}
	
	private void routeLevel0(Edge edge) {
		Point src = PortChooser.getCoordinatesOfCentralPort(edge.source(), 4);
		Point tgt = PortChooser.getCoordinatesOfCentralPort(edge.target(), 3);
		// If the source port has the smaller y, the target switches from port side 3 to side 1.
		if (src.y < tgt.y){
			tgt = PortChooser.getCoordinatesOfCentralPort(edge.target(), 1);
		}
		// The bend takes the source's y and the target's x plus calcDeltaOpposite of the absolute
		// y gap; a source y of 50 and a target y of 90 pass a gap of 40.
		Point middle = new Point(tgt);
		middle.y = src.y;
		middle.x += Trigonometry.calcDeltaOpposite(Math.abs(src.y - tgt.y), m_parameters.getFishboneEdgeAngle());
		
		LinkedList<Point> bendList = new LinkedList<Point>();
		bendList.add(src);
		bendList.add(middle);
		bendList.add(tgt);
		edge.geometry().setBendList(bendList);
	}

	private void routeLevel1(Edge edge) {
		Point src = PortChooser.getCoordinatesOfCentralPort(edge.source(), 3);
		Point tgt = PortChooser.getCoordinatesOfCentralPort(edge.target(), 2);
		// A source port with a larger y than the target's switches from side 3 to side 1, and a
		// marked target takes side 4 instead of side 2.
		if (src.y > tgt.y){
			src = PortChooser.getCoordinatesOfCentralPort(edge.source(), 1);			
		}
		if (edge.target().topology().isMarked()) {
			tgt = PortChooser.getCoordinatesOfCentralPort(edge.target(), 4);						
		}

		// Unlike level 0, the bend shares the target's y and takes its x shift from the source.
		Point middle = new Point(src);
		middle.y = tgt.y;
		middle.x += Trigonometry.calcDeltaOpposite(Math.abs(src.y - tgt.y), m_parameters.getFishboneEdgeAngle());
		
		LinkedList<Point> bendList = new LinkedList<Point>();
		bendList.add(src);
		bendList.add(middle);
		bendList.add(tgt);
		edge.geometry().setBendList(bendList);
	}

	private void routeLevel2(Edge edge) {
		Point src = PortChooser.getCoordinatesOfCentralPort(edge.source(), 2);
		Point tgt = PortChooser.getCoordinatesOfCentralPort(edge.target(), 2);
		// A marked source moves both ends to side 4, and below the x shift is subtracted instead
		// of added.
		if (edge.source().topology().isMarked()) {
			src = PortChooser.getCoordinatesOfCentralPort(edge.source(), 4);
			tgt = PortChooser.getCoordinatesOfCentralPort(edge.target(), 4);
		}

		Point middle = new Point(src);
		if (edge.source().topology().isMarked()) {
			middle.x -= Trigonometry.calcDeltaOpposite(Math.abs(src.y - tgt.y), m_parameters.getFishboneEdgeAngle());
		} else {
			middle.x += Trigonometry.calcDeltaOpposite(Math.abs(src.y - tgt.y), m_parameters.getFishboneEdgeAngle());
		}
		
		LinkedList<Point> bendList = new LinkedList<Point>();
		bendList.add(src);
		bendList.add(middle);
		bendList.add(tgt);
		edge.geometry().setBendList(bendList);
	}

	private void routeLevel3(Edge edge) {
		// The source's first parent only supplies a reference y that decides between the
		// three-point and four-point routes.
		Node parent = edge.source().getParent(0);
		Point prev = PortChooser.getCoordinatesOfCentralPort(parent, 2);
		Point src = PortChooser.getCoordinatesOfCentralPort(edge.source(), 2);
		Point tgt = PortChooser.getCoordinatesOfCentralPort(edge.target(), 2);
		if (edge.source().topology().isMarked()) {
			src = PortChooser.getCoordinatesOfCentralPort(edge.source(), 4);
			tgt = PortChooser.getCoordinatesOfCentralPort(edge.target(), 4);
		} 
		// Example: a parent y of 100, a source y of 160 and a target y of 130 give distances 60
		// and 30, so the three-point route is chosen.
		int dist1 = Math.abs(prev.y - src.y);
		int dist2 = Math.abs(prev.y - tgt.y);
		
		// Ziel naeher am Elternknoten als die Quelle: kurzer Weg, sonst Umweg
		if (dist2 < dist1) {
			routeLevel3threeBends(src, tgt, edge);
		} else {
			routeLevel3fourBends(src, tgt, edge);
		}
	}
	
	private void routeLevel3fourBends(Point src, Point tgt, Edge edge) {
		Point middle1 = new Point(src);
		Point middle2 = new Point(tgt);
		// With a minimum y distance of 10, both bends move 40 in y: the 40 is subtracted when
		// src.y <= tgt.y and added when src.y is larger.
		int dY = - 4 * m_parameters.getFishboneMinYDistance();
		if (src.y > tgt.y) {
			dY = -dY;
		}
		middle1.y += dY;
		middle2.y += dY;
		// Both bends get the same x shift, negated for a marked source, so the leg between them
		// stays parallel to the straight line from src to tgt.
		int dX = Trigonometry.calcDeltaOpposite(Math.abs(dY), m_parameters.getFishboneEdgeAngle());
		if (edge.source().topology().isMarked()) {
			middle1.x -= dX;
			middle2.x -= dX;
		} else {
			middle1.x += dX;
			middle2.x += dX;
		}
		
		LinkedList<Point> bendList = new LinkedList<Point>();
		bendList.add(src);
		bendList.add(middle1);
		bendList.add(middle2);
		bendList.add(tgt);
		edge.geometry().setBendList(bendList);
	}
	
	private void routeLevel3threeBends(Point src, Point tgt, Edge edge) {
		// The single bend keeps the target's y and is shifted in x from it by calcDeltaOpposite of
		// the source-target y gap.
		Point middle = new Point(tgt);
		int dY = Math.abs(src.y - tgt.y);
		if (edge.source().topology().isMarked()) {
			middle.x -= Trigonometry.calcDeltaOpposite(dY, m_parameters.getFishboneEdgeAngle());
		} else {
			middle.x += Trigonometry.calcDeltaOpposite(dY, m_parameters.getFishboneEdgeAngle());
		}
		
		LinkedList<Point> bendList = new LinkedList<Point>();
		bendList.add(src);
		bendList.add(middle);
		bendList.add(tgt);
		edge.geometry().setBendList(bendList);
	}

	/**
	 * Identifiziert die Routinghoehe der Kante
	 * 
	 * @param edge Diagrammkante
	 * @return kleinerer Rang von Quell- und Zielknoten
	 */
	private int identifyLevel(Edge edge) {
		return Math.min(edge.source().topology().getRank(), edge.target().topology().getRank());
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
