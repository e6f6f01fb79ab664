/*
 * Routes every visible edge that is not yet layouted in a nested graph, in a fixed order. First it
 * collects the unrouted edges of all subgraphs plus the caller's list and drops duplicates. Then
 * it chooses port sides and relative port positions on a 0–100 scale per side, and hands these to
 * the PortMapper. Routing then runs in three passes: satellite edges around each primary node,
 * edges inside each layer, and finally the remaining cross-layer edges. Those last edges are
 * grouped by their source and target layer pair and routed in generated graphs. Edge marks and
 * pseudo-reversal are toggled temporarily as shared state on the edges.
 */
package com.quadetro.graphlayout.adapted.edgerouting.helpers;

import com.quadetro.graphlayout.adapted.IEdgeRouter;
import com.quadetro.graphlayout.adapted.comparators.EdgeLayerIDComparator;
import com.quadetro.graphlayout.adapted.comparators.EdgeSatelliteXComparator;
import com.quadetro.graphlayout.adapted.comparators.EdgeSatelliteYComparator;
import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.extradata.EdgeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.method.PortMapper;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * This class helps into the edge routing process.
 * Port sides are numbered 1 = north, 2 = east, 3 = south, 4 = west.
 */
public class EdgeRouteHelper {

	
	/**
	 * Ports are determined for all candidate edges before any router call. Edges that the
	 * satellite or layer passes mark as layouted are dropped afterwards, so only the rest reach
	 * handleLeftOverEdges.
	 */
	public static void routeAllModelEdges(Graph graph, LinkedList<Edge> listEdgesUnderStudy, 
			IEdgeRouter edgeRouter, Parameters parameters, PortMapper portMapper) {
		LinkedList<Edge> listUnroutedEdges = new LinkedList<Edge>();
		gatherUnroutedEdges(listUnroutedEdges, graph);
		// The caller's edges may already be in the gathered list, which is why duplicates are
		// filtered further down.
		listUnroutedEdges.addAll(listEdgesUnderStudy);
		
		for (int i = 0; i < listUnroutedEdges.size(); i++) {
			Edge e = listUnroutedEdges.get(i);
			if ((!e.method().isVisible()) || (e.geometry().isLayouted())) {
				// Decrementing i after the removal keeps the element that shifts into slot i from
				// being skipped.
				listUnroutedEdges.remove(i--);
			}
		}
		filterOutDuplicateEdges(listUnroutedEdges);

		determinePorts(listUnroutedEdges, portMapper, parameters);
		
		routeSatelliteEdgesRecursive(graph, edgeRouter, parameters);
		routeLayerEdgesRecursive(graph, edgeRouter, parameters);
		for (int i = 0; i < listUnroutedEdges.size(); i++) {
			if (listUnroutedEdges.get(i).geometry().isLayouted()) {
				listUnroutedEdges.remove(i--);
			}
		}
		handleLeftOverEdges(listUnroutedEdges, edgeRouter);
	}

	/**
	 * Marks are cleared first so that marks left over from earlier work cannot drop an edge. The
	 * first occurrence of each edge is kept, the order is preserved, and the kept edges stay
	 * marked on return.
	 */
	private static void filterOutDuplicateEdges(
			LinkedList<Edge> listUnroutedEdges) {
		for (Edge e : listUnroutedEdges) {
			e.topology().unmark();
		}
		LinkedList<Edge> listTemp = new LinkedList<Edge>(listUnroutedEdges);
		listUnroutedEdges.clear();
		for (Edge e : listTemp) {
			if (!e.topology().isMarked()) {
				listUnroutedEdges.add(e);
				e.topology().mark();
			}
		}
	}

	/**
	 * Works in three stages: a side per end from PortChooser, then a relative position on that
	 * side (centred when collapsed, spread out otherwise), and finally the PortMapper conversion.
	 */
	public static void determinePorts(LinkedList<Edge> listEdgesToRoute,
			PortMapper portMapper, Parameters parameters) {
		for (Edge e : listEdgesToRoute) {
			Point sides = PortChooser.getPortSides(e, parameters);
			e.geometry().setPortSides(sides);
		}
		if (parameters.isCollapsePorts()) {
			setCollapsedPorts(listEdgesToRoute);
		} else {
			setUncollapsedPorts(listEdgesToRoute);
		}
		for (Edge e : listEdgesToRoute) {
			EdgeDataGeometry geom = e.geometry();
			// The mapper is called with 0 for the start port and 1 for the end port, and both
			// calls get the same side pair.
			geom.setStartPort(portMapper.getPortRelativeToNode(e, 0, geom.getPortSides()));
			geom.setEndPort(portMapper.getPortRelativeToNode(e, 1, geom.getPortSides()));
		}
	}
	
	private static void setUncollapsedPorts(LinkedList<Edge> listEdgesToRoute) {
		HashMap<Node, ArrayList<LinkedList<Edge>>> mapEdgesPerPorts = collectPorts(listEdgesToRoute);
		assignPorts(mapEdgesPerPorts);
	}

	/**
	 * Every edge on a side shares that side's midpoint, for example east gives (100, 50) at both
	 * ends that use it.
	 */
	private static void setCollapsedPorts(LinkedList<Edge> listEdgesToRoute) {
		for (Edge e : listEdgesToRoute) {
			EdgeDataGeometry geom = e.geometry();
			Point portRelativeStart = determineRelativeCentralPort(geom.getPortSides().x);
			geom.setOldStartPortRelative(portRelativeStart.x, portRelativeStart.y);
			Point portRelativeEnd = determineRelativeCentralPort(geom.getPortSides().y);
			geom.setOldEndPortRelative(portRelativeEnd.x, portRelativeEnd.y);
		}
	}

	/**
	 * Returns the side's midpoint on the 0–100 relative scale. Any value outside 1–4, such as the
	 * 0 that PortChooser returns for overlapping nodes, gives (0, 0).
	 */
	private static Point determineRelativeCentralPort(
			int whichPort) {
		switch(whichPort) {
		case 1:
			return new Point(50, 0);
		case 2:
			return new Point(100, 50);
		case 3:
			return new Point(50, 100);
		case 4:
			return new Point(0, 50);
		}
		return new Point();
	}

	private static void assignPorts(
			HashMap<Node, ArrayList<LinkedList<Edge>>> mapEdgesPerPorts) {
		// borderEnd is the width of the spread (60), not its end, so ports run from 20 towards 80.
		// For example, 3 edges get step 30 and positions 20, 50, 80. 8 edges get step 60/7 = 8 and
		// positions 20, 28, …, 76, because integer division stops short of 80.
		int borderStart = 20;
		int borderEnd = 100 - 2 * borderStart;
		
		for (Node n : mapEdgesPerPorts.keySet()) {
			ArrayList<LinkedList<Edge>> edgesPerSides = mapEdgesPerPorts.get(n);
			// Index i is the side number minus one, so 0 is north and 3 is west.
			for (int i = 0; i < edgesPerSides.size(); i++) {
				LinkedList<Edge> listEdges = 
					edgesPerSides.get(i);
				if (listEdges.size() == 0) continue;
				// A lone edge on a side goes to the middle, 50, which also avoids dividing by size
				// - 1 = 0.
				if (listEdges.size() == 1) {
					Edge e = listEdges.get(0);
					assignIdealPort(n, e, i, 50);
					continue;
				}
				// Sorting first makes the port order along the side follow the positions of the
				// edges' other ends.
				preSortEdges(listEdges, i + 1);
				// spread the ports evenly between borderStart and 100 - borderStart
				int step = borderEnd / (listEdges.size()-1);
				int currentS = borderStart;

				for(Edge e : listEdges) {
					assignIdealPort(n, e, i, currentS);
					currentS += step;
				}
			}
		}
	}

	/**
	 * This relies on Collections.sort being stable, so the last sort is the main key and the
	 * earlier order breaks ties. North and south order by X, east and west by Y. On north, ties
	 * keep the reversed Y order, and on west the reversed X order.
	 */
	private static void preSortEdges(LinkedList<Edge> listEdges, int side) {
		switch (side) {
		case 1:
			Collections.sort(listEdges, new EdgeSatelliteYComparator());
			Collections.reverse(listEdges);
			Collections.sort(listEdges, new EdgeSatelliteXComparator());
			break;
		case 2:
			Collections.sort(listEdges, new EdgeSatelliteXComparator());
			Collections.sort(listEdges, new EdgeSatelliteYComparator());
			break;
		case 3:
			Collections.sort(listEdges, new EdgeSatelliteYComparator());
			Collections.sort(listEdges, new EdgeSatelliteXComparator());
			break;
		case 4:
			Collections.sort(listEdges, new EdgeSatelliteXComparator());
			Collections.reverse(listEdges);
			Collections.sort(listEdges, new EdgeSatelliteYComparator());
			break;
		}
	}

	/**
	 * Whether the node is the edge's source decides which end's side and which relative port
	 * (start or end) are used. iterator is the position along that side.
	 */
	private static void assignIdealPort(Node n, Edge edge, int side, int iterator) {
		boolean isSource = n == edge.source();
		Point relPort = determineIdealPort(
				isSource ? edge.geometry().getPortSides().x :
					edge.geometry().getPortSides().y, iterator);
		if (isSource) edge.geometry().setOldStartPortRelative(relPort.x, relPort.y);
		else
			edge.geometry().setOldEndPortRelative(relPort.x, relPort.y);
	}

	/**
	 * Always uses "best" coordinate which fits the node.
	 * For example, a port on the east side gets the x=100.
	 * 
	 * @param wherePort 1 (north), 2 (east), 3 (south) or 4 (west)
	 * @param iterator the respective coordinate
	 * @return the ideal relative port coordinate
	 */
	private static Point determineIdealPort(
			int wherePort, int iterator) {
		switch ( wherePort) {
		case 1:
			return new Point(iterator, 0);
		case 2:
			return new Point(100, iterator);
		case 3:
			return new Point(iterator, 100);
		case 4:
			return new Point(0, iterator);
		}
		return new Point();
	}

	
	/**
	 * Debug output to standard out. For each node it prints, per side index, the edge count and
	 * the node at each edge's other end.
	 */
	public static void outputMap(HashMap<Node, ArrayList<LinkedList<Edge>>> mapEdgesPerPorts) {
		for (Node n : mapEdgesPerPorts.keySet()) {
			System.out.print(n);
			ArrayList<LinkedList<Edge>> arrayPorts = mapEdgesPerPorts.get(n);
			for (int i = 0; i < arrayPorts.size(); i++) {
				System.out.println((i) + " :> " + arrayPorts.get(i).size());
				for (Edge e : arrayPorts.get(i)) {
					if (e.source() == n) System.out.print(e.target());
					else
						System.out.print(e.source());
				}
			}
			System.out.println("");
		}
	}
	
	/**
	 * Each edge is filed twice, once under its source at its source side and once under its target
	 * at its target side. The four lists per node are indexed by side minus one.
	 */
	private static HashMap<Node, ArrayList<LinkedList<Edge>>> collectPorts(
			LinkedList<Edge> listEdgesToRoute) {
		HashMap<Node, ArrayList<LinkedList<Edge>>> mapEdgesPerPorts = new HashMap<Node, ArrayList<LinkedList<Edge>>>();
		for (Edge e : listEdgesToRoute) {
			insert(mapEdgesPerPorts, e);
		}
		return mapEdgesPerPorts;
	}
	
	private static void insert(HashMap<Node, ArrayList<LinkedList<Edge>>> map, Edge e) {
		insert(map, e, e.source(), e.geometry().getPortSides().x);
		insert(map, e, e.target(), e.geometry().getPortSides().y);
	}
	/**
	 * The four empty side lists are created the first time a node is seen, so the single-edge
	 * insert can index them directly.
	 */
	private static void insert(HashMap<Node, ArrayList<LinkedList<Edge>>> map, Edge edge, Node node, int whichPort) {
		if (map.containsKey(node)) {
			insert(map, node, whichPort, edge);
		} else {
			create(map, node);
			insert(map, node, whichPort, edge);
		}
	}
	
	private static void insert(HashMap<Node, ArrayList<LinkedList<Edge>>> map, Node node, int whichPort,
			Edge edge) {
		map.get(node).get(whichPort - 1).add(edge);
	}
	
	
	private static void create(HashMap<Node, ArrayList<LinkedList<Edge>>> map, Node node) {
		LinkedList<Edge> listPort0 = new LinkedList<Edge>();
		LinkedList<Edge> listPort1 = new LinkedList<Edge>();
		LinkedList<Edge> listPort2 = new LinkedList<Edge>();
		LinkedList<Edge> listPort3 = new LinkedList<Edge>();
		ArrayList<LinkedList<Edge>> list = new ArrayList<LinkedList<Edge>>();
		list.add(listPort0);
		list.add(listPort1);
		list.add(listPort2);
		list.add(listPort3);
		map.put(node, list);
	}


	/**
	 * Subgraphs are handled before the graph's own nodes, and only primary nodes that have
	 * satellites are routed.
	 */
	private static void routeSatelliteEdgesRecursive(Graph mainGraph,
			IEdgeRouter router, Parameters parameters) {
		
		for (int i = 0; i < mainGraph.subGraphCount(); i++) {
			routeSatelliteEdgesRecursive(mainGraph.getSubGraph(i), router, parameters);
		}
		
		for (int i = 0; i < mainGraph.nodeCount(); i++) {
			Node n = mainGraph.getNode(i);
			if ((n.method().isPrimary()) && (n.satelliteCount() > 0)) {
				routeSatelliteEdges(n, router, parameters);
			}
		}
	}
	
	/**
	 * Builds a temporary graph from the node, each satellite neighbour and each connecting edge,
	 * then routes it in shifted coordinates.
	 */
	private static void routeSatelliteEdges(Node node, IEdgeRouter router, Parameters parameters) {
		Graph g = new Graph();

		g.addNode(node);
		for (int i = 0; i < node.satelliteCount(); i++) {
			Edge e = node.getSatelliteEdge(i);
			g.addNode((e.source() == node) ?
				e.target() : e.source());
			g.addEdgeNoAssign(e);
		}
		{ // shift the graph so that it keeps the minimal distances to zero
			// Example: with r.x = 5 and a minimum horizontal distance of 20, addX becomes -15 and
			// then 15, so the leftmost box moves to x = 20. With r.x = 40, addX is clamped to 0
			// and nothing moves.
			Rectangle r = g.geometry();
			int addX = r.x - parameters.getMinHorizontalDistance();
			int addY = r.y - parameters.getMinVerticalDistance();
			if (addX > 0) addX = 0;
			if (addY > 0) addY = 0;
			addX = -addX;
			addY = -addY;
			// snap the shift to the layout grid

			if (parameters.isUseGrid()) {
				addX += GridHelper.deltaToNextGridPoint(parameters, addX);
				addY += GridHelper.deltaToNextGridPoint(parameters, addY);
			}
			
			// Only the nodes are moved before routing, but the move back uses moveBy with the same
			// amounts rather than moveByNodesOnly.
			g.moveByNodesOnly(addX, addY);
			router.routeEdges(g);
			g.moveBy(-addX, -addY);
		}
	}

	
	private static void routeLayerEdgesRecursive(Graph mainGraph,
			IEdgeRouter edgeRouter, Parameters parameters) {
		
		for (int i = 0; i < mainGraph.subGraphCount(); i++) {
			routeLayerEdgesRecursive(mainGraph.getSubGraph(i), edgeRouter, parameters);
		}
		routeLayerEdges(mainGraph, edgeRouter, parameters);
	}
	
	/**
	 * Layers flagged isNoLayout are skipped. Otherwise each connected component is routed on its
	 * own, and then the whole layer is passed to the router as well.
	 */
	private static void routeLayerEdges(Graph layerGraph, IEdgeRouter edgeRouter, Parameters parameters) {
		if (layerGraph.isNoLayout()) return;

		ConnectedComponents ccs = new ConnectedComponents(layerGraph, parameters);
		ArrayList<Graph> listCC = ccs.getComponentList();
		for (Graph cc : listCC) { //route multiple connected graphs in one layer
			edgeRouter.routeEdges(cc);
		}
		edgeRouter.routeEdges(layerGraph);
	}

	/**
	 * Depth-first, so each subgraph's unlayouted edges come before those of the graph that
	 * contains it.
	 */
	public static void gatherUnroutedEdges(LinkedList<Edge> listUnroutedEdges,
			Graph mainGraph) {
		
		for (int i = 0; i < mainGraph.subGraphCount(); i++) {
			gatherUnroutedEdges(listUnroutedEdges, mainGraph.getSubGraph(i));
		}
		
		for (int i = 0; i < mainGraph.edgeCount(); i++) {
			Edge e = mainGraph.getEdge(i);
			if (!e.geometry().isLayouted()) listUnroutedEdges.add(e);
		}
	}
	
	
	/**
	 * All edges which could not be handled until now are routed here,
	 * grouped by the layers of their source and target.
	 * 
	 * @param listEdgesUnderStudy
	 * @param edgeRouter
	 */
	public static void handleLeftOverEdges(LinkedList<Edge> listEdgesUnderStudy, IEdgeRouter edgeRouter) {
		for (Edge edge : listEdgesUnderStudy) {
		     if(edge.source().topology().getParentGraph().getID() > edge.target().topology().getParentGraph().getID()){
		    	 edge.pseudoReverse();
			}
		}
		Collections.sort(listEdgesUnderStudy, new EdgeLayerIDComparator());
		LinkedList<LinkedList<Edge>> listEdges = splitEdges(listEdgesUnderStudy);
		for (Edge edge : listEdgesUnderStudy) {
			if(edge.isPseudoReversed()) {
				edge.pseudoReverse();
			}
		}

		routeLeftOverEdges(listEdges, edgeRouter);
	}

	/**
	 * Cuts the sorted list into runs of consecutive edges with the same pair of source and target
	 * layer IDs. For example, pairs (1,2), (1,2), (1,3) give [[e1, e2], [e3]]. The first edge
	 * never matches the starting -1 pair unless both its IDs are -1, and either way it starts the
	 * first run.
	 */
	private static LinkedList<LinkedList<Edge>> splitEdges(
			LinkedList<Edge> listEdgesUnderStudy) {
		LinkedList<LinkedList<Edge>> listEdges = new LinkedList<LinkedList<Edge>>();
		LinkedList<Edge> tempEdges = new LinkedList<Edge>();
		int lastID = -1;
		int layerID = -1;
		for (Edge edge : listEdgesUnderStudy) {
			if (edge.source().topology().getParentGraph().getID() == layerID &&
				edge.target().topology().getParentGraph().getID() == lastID) {
				tempEdges.add(edge);
			} else {
				if (!tempEdges.isEmpty()) listEdges.add(tempEdges);
				tempEdges = new LinkedList<Edge>();
			}
			if (tempEdges.isEmpty()) {
				tempEdges.add(edge);
				layerID = edge.source().topology().getParentGraph().getID();
				lastID = edge.target().topology().getParentGraph().getID();
			}
		}
		if (!tempEdges.isEmpty()) listEdges.add(tempEdges);
		return listEdges;
	}
	
	/**
	 * @param listListEdges edges with same source and target layer get calculated together
	 * @param edgeRouter
	 */
	private static void routeLeftOverEdges(
			LinkedList<LinkedList<Edge>> listListEdges, IEdgeRouter edgeRouter) {
		for (LinkedList<Edge> listEdges : listListEdges) {
			Graph genGraph = generateGraph(listEdges);
			edgeRouter.routeEdges(genGraph);
		}
	}

	/**
	 * @param listEdges a list of edges which are from the same source layer to the same target layer
	 * @return generated graph
	 */
	private static Graph generateGraph(LinkedList<Edge> listEdges) {
		Graph genGraph = new Graph();
		LinkedList<Node> listNodes = generateGraph(listEdges.getFirst().source(),
				listEdges.getFirst().target(), new LinkedList<Node>(), new LinkedList<Node>());
		for (Node node : listNodes) {
			addNode(genGraph, node);
		}
		for (Edge edge : listEdges) {
			genGraph.addEdge(edge);
		}
		
		return genGraph;
	}

	/**
	 * Adds the node, or for a BPMN lane the nodes of its subgraph.
	 * 
	 * @param genGraph
	 * @param node
	 */
	private static void addNode(Graph genGraph, Node node) {
		if (node.method().isBPMNLane()) {
			if (node.hasSubgraph()) { // just add all nodes from child graph
				Graph g = node.getSubgraph();
				for (Node n : g.getNodeList()) {
					addNode(genGraph, n);
				}
			}
		} else { //it's a normal node, so just add it!
			genGraph.addNode(node);
		}
	}

	/**
	 * @param source
	 * @param target
	 * @param listNodes
	 * @param listExclusion contains nodes just to be excluded
	 * @return the collected nodes
	 */
	private static LinkedList<Node> generateGraph(Node source, Node target, LinkedList<Node> listNodes, LinkedList<Node> listExclusion) {
		if (source.topology().getParentGraph() == target.topology().getParentGraph()) {
			listNodes.addAll(source.topology().getParentGraph().getNodeList());
			listNodes.removeAll(listExclusion);
			return listNodes;
		}
		if (source.topology().getParentGraph().getNestingLevel() 
				== target.topology().getParentGraph().getNestingLevel()) {
			listNodes.addAll(source.topology().getParentGraph().getNodeList());
			listNodes.addAll(target.topology().getParentGraph().getNodeList());
			listNodes.removeAll(listExclusion);
			listExclusion.clear();
			Node newSource = source.topology().getParentGraph().getParent();
			Node newTarget = target.topology().getParentGraph().getParent();
			listExclusion.add(newSource);
			listExclusion.add(newTarget);
			// Only the exclusions from this level are carried into the next call, since the
			// earlier ones were already applied to listNodes.
			return generateGraph(newSource, newTarget, listNodes, listExclusion);
		}
		if (source.topology().getParentGraph().getNestingLevel() 
				> target.topology().getParentGraph().getNestingLevel()) {
			listNodes.addAll(source.topology().getParentGraph().getNodeList());
			listNodes.removeAll(listExclusion);
			listExclusion.clear();
			Node newSource = source.topology().getParentGraph().getParent();
			listExclusion.add(newSource);
			return generateGraph(newSource, target, listNodes, listExclusion);
		}
		listNodes.addAll(target.topology().getParentGraph().getNodeList());
		listNodes.removeAll(listExclusion);
		listExclusion.clear();
		Node newTarget = target.topology().getParentGraph().getParent();
		listExclusion.add(newTarget);
		return generateGraph(source, newTarget, listNodes, listExclusion);
	}
	
}
