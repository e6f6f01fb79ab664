package com.quadetro.graphlayout.adapted.edgerouting;

import com.quadetro.graphlayout.adapted.IEdgeRouter;
import com.quadetro.graphlayout.adapted.IEdgeRouterSingleEdgeCapable;
import com.quadetro.graphlayout.adapted.edgerouting.helpers.EdgeBoxSweeper;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ShortestPathFinder;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

/**
 * Aufgabe: Kantenrouting fuer alle Kanten im Diagramm
 * Eingabe: vorpositionierte Objekte
 * Ausgabe: Polygonlinienzuege (in Edges gespeichert)
 */
public class ObjectAwareEdgeRouter implements IEdgeRouter {

	private Parameters m_parameters;
	private IEdgeRouterSingleEdgeCapable m_fallBackEdgeRouter;
	private int m_totalCounter = 0;
	private int m_alternativeCounter = 0;
	private int m_fallbackCounter = 0; 
	
	public ObjectAwareEdgeRouter(Parameters parameters, IEdgeRouterSingleEdgeCapable fallBackEdgeRouter) {
		m_parameters = parameters;
		m_fallBackEdgeRouter = fallBackEdgeRouter;
	}
	
	/**
	 * Startet das Routing aller Kanten in ungeordneter Reihenfolge
	 * 
	 * @param graph Diagrammgraph
	 */
	public void routeEdges(Graph graph) {
		
		// Built once over the whole graph and shared by every edge in this pass.
		EdgeBoxSweeper boxes = new EdgeBoxSweeper(graph, m_parameters);
		ShortestPathFinder spf = new ShortestPathFinder(boxes, m_parameters);
		for (Edge edge : graph.getEdgeList()) {
			
			// Edges from VIRTUAL nodes are skipped entirely: they are not counted and not marked
			// layouted.
			if (edge.source().getName().equals("VIRTUAL")) {
				continue;
			}
			if (edge.geometry().isLayouted()) {
				continue;
			}
			m_totalCounter++;
			
			// The fallback must run before setLayouted, because the shown routers return early on
			// layouted edges.
			if (!spf.findPath(edge)) {
				m_fallBackEdgeRouter.routeEdge(edge);
				m_fallbackCounter++;
			} 
			edge.geometry().setLayouted();
		}
		// Accumulates across calls, so repeated routeEdges runs add up.
		m_alternativeCounter += spf.getAltCounter();
	}		
	
	/**
	 * Gibt Anzahl alternativer Kanten zurueck
	 * 
	 * @return Anzahl alternativer Kanten
	 */
	public int getAlternativeCounter() {
		return m_alternativeCounter;
	}

	/**
	 * Gibt Anzahl Fallbacks zurueck
	 * 
	 * @return Anzahl Fallbacks
	 */
	public int getFallbackCounter() {
		return m_fallbackCounter;
	}

}
