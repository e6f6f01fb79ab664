/*
 * Routes edges one at a time with the shortest-path finder and gives it only the edge's own two
 * end nodes as obstacles. routeEdges hands each edge to routeEdge, which skips edges whose source
 * is named VIRTUAL and edges that are already layouted. When no path is found, the edge goes to
 * the fallback router and the fallback count rises. Each edge routed here is then marked layouted,
 * even after a fallback, so a second pass skips it.
 */
package com.quadetro.graphlayout.adapted.edgerouting;

import com.quadetro.graphlayout.adapted.IEdgeRouterSingleEdgeCapable;
import com.quadetro.graphlayout.adapted.edgerouting.helpers.EdgeBoxSweeper;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ShortestPathFinder;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

public class ObjectUnawareEdgeRouter implements IEdgeRouterSingleEdgeCapable {

	private Parameters m_parameters;
	private IEdgeRouterSingleEdgeCapable m_fallBackEdgeRouter;
	private int m_fallbackCounter = 0; 
	
	public ObjectUnawareEdgeRouter(Parameters parameters, IEdgeRouterSingleEdgeCapable fallBackEdgeRouter) {
		m_parameters = parameters;
		m_fallBackEdgeRouter = fallBackEdgeRouter;
	}
	
	/**
	 * Startet das Routing aller Kanten in ungeordneter Reihenfolge
	 * 
	 * @param graph Diagrammgraph
	 */
	public void routeEdges(Graph graph) {
		for (int i = 0; i < graph.edgeCount(); i++) {
			routeEdge(graph.getEdge(i));
		}
	}		
	
	/**
	 * Startet das Routing einer einzelnen Kante, wobei nur Quell- und
	 * Zielknoten als Hindernisse beruecksichtigt werden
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

		// A fresh two-node graph limits the obstacle boxes to the source and target, and it is
		// rebuilt for each edge.
		Graph graph = new Graph();
		graph.addNode(edge.source());
		graph.addNode(edge.target());
		EdgeBoxSweeper boxes = new EdgeBoxSweeper(graph, m_parameters);
		ShortestPathFinder spf = new ShortestPathFinder(boxes, m_parameters);
		
		if (!spf.findPath(edge)) {
			m_fallBackEdgeRouter.routeEdge(edge);
			m_fallbackCounter++;
		} 
		edge.geometry().setLayouted();
	}		
	
	@Override
	public int getAlternativeCounter() {
		return 0;
	}

	@Override
	public int getFallbackCounter() {
		return m_fallbackCounter;
	}
	
}
