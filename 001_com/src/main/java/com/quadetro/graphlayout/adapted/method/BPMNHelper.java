package com.quadetro.graphlayout.adapted.method;

import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataMethod;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

/**
 * This methods are used in BPMN-Projects, where pool and lanes are used.
 * The methods help to determine special behavior.
 */
public class BPMNHelper {
	
	/**
	 * Returns true, if the parameter graph itself exists from pool and lanes.
	 * @param graph The graph which should be checked.
	 * @return Is the graph a pool and lanes.
	 */
	public static boolean isBPMNPoolAndLanes(Graph graph) {		
		// An empty graph is never pool-and-lanes, because containsLanesOnly rejects it.
		return (parentIsPool(graph) || parentIsLane(graph)) && containsLanesOnly(graph);
	}
	
	/**
	 * Check if the parent itself is a pool.
	 * @param graph The graph which should be checked.
	 * @return	True, if the parent of the graph is a pool.
	 */
	public static boolean parentIsPool(Graph graph) {
		// hasParent is checked first, so getParent is only called when a parent exists.
		return graph.hasParent() && graph.getParent().method().isBPMNPool();
	}
	
	/**
	 * Check if the parent itself is a lane.
	 * @param graph The graph which should be checked.
	 * @return	True, if the parent of the graph is a lane.
	 */	
	private static boolean parentIsLane(Graph graph) {
		return graph.hasParent() && graph.getParent().method().isBPMNLane();
	}
	
	/**
	 * Checks if the passed connected components contains lanes.
	 * @param components The components that should be checked.
	 * @return Returns true if the components contain lanes.
	 */
	public static boolean containsLanes(ConnectedComponents components) {
		boolean retVal= false;
		for (Graph iterGraph : components.getComponentList()) {
			// Only single-node components count, and only when that node is a lane. An empty
			// component list gives false.
			if(iterGraph.nodeCount() ==1 && iterGraph.getNode(0).method().isBPMNLane()) {
				retVal = true;
				break;
			}
		}	
		return retVal;
	}
	
	/**
	 * Checks if the passed graph contains only lanes. A graph without any nodes is
	 * not defined as a valid graph of lanes.
	 * @param graph The graph which should be checked.
	 * @return if the passed graph contains only lanes.
	 */
	public static boolean containsLanesOnly(Graph graph) {
		// Without this check the loop below would return true for an empty graph.
		if (graph.nodeCount() == 0)
			return false;
			
		for (Node iterNode : graph.getNodeList()) {
			if (!iterNode.method().isBPMNLane())
				return false;
		}
		return true;
	}
	
	/**
	 * Check if the graph should be placed or layouted in horizontal direction or not.
	 * Perhaps the parent is a bpmn element or defines the layout direction.
	 * In previous case the layout direction of the parent is returned. This layout direction of the parent is
	 * set in {@link #setSaneLayoutDirection(Graph, Parameters)}.
	 * @param graph The graph that should be checked.
	 * @param params The parameter of the graph.
	 * @return direction the direction must be horizontal or vertical.
	 */
	public static boolean isHorizontalLayout(Graph graph, Parameters params) {
		
		// a graph without parent is layouted according to the algorithm options
		if (!graph.hasParent())
			return params.isHorizontalLayout();
		
		// Only the direct parent is consulted; ancestors further up have no influence.
		NodeDataMethod parentMethod = graph.getParent().method();
		
		// if parent is a pool or lane, then use HorizontalLayout property from this parent
		if (parentMethod.isBPMNPool() || parentMethod.isBPMNLane()) {
			return parentMethod.isBPMNHorizontalOrientation();
		}
		else {
			// otherwise layout according to the algorithm options
			return params.isHorizontalLayout();
		}

	}
	
	/**
	 * Sets the layout direction of all pools and lanes to the layout direction of
	 * the algorithm options. Should be set once before the graph is layouted. Can be changed by
	 * the algorithm while layouting.
	 * @param graph The graph that should be checked.
	 * @param params The parameter of the graph.
	 */
	public static void setSaneLayoutDirection(Graph graph, Parameters params) {
		// When no pool or lane occurs anywhere in the hierarchy, changeBPMNLayoutOrientation would
		// change nothing, so the walk is skipped.
		if (containsPoolsOrLanes(graph)) {
			changeBPMNLayoutOrientation(graph, params.isHorizontalLayout());
		}
	}
	
	/**
	 * Returns true, if the passed graph contains pools or lanes. 
	 * @param graph The graph that should be checked.
	 * @return if the graph contains pools or lanes.
	 */
	public static boolean containsPoolsOrLanes(Graph graph) {
		
		// Check if graph is lanes or pools
		for (Node iterNode : graph.getNodeList()) {
			// Nodes of this graph are checked before any subgraph, and the search stops at the
			// first hit.
			if (iterNode.method().isBPMNPool() || iterNode.method().isBPMNLane())
				return true;
		}
		
		// Check recursively other subgraphs
		for (int i = 0; i < graph.subGraphCount(); i++) {
			if (containsPoolsOrLanes(graph.getSubGraph(i)))
				return true;
		}
		return false;
	}
	
	/**
	 * Sets the layout direction of all pools and lanes to the passed direction.
	 * @param graph The graph that should be checked.
	 * @param horizontal The direction for the bpmn diagram.
	 */
	public static void changeBPMNLayoutOrientation(Graph graph, boolean horizontal) {
		// Only pools and lanes are changed; other nodes keep their setting.
		for (Node iterNode : graph.getNodeList()) {
			if (iterNode.method().isBPMNPool() || iterNode.method().isBPMNLane())
				iterNode.method().setIsBPMNHorizontalOrientation(horizontal);
		}
		// Change recursively other subgraphs
		for (int i = 0; i < graph.subGraphCount(); i++) {
			// Every subgraph is visited, including those without pools or lanes, so pools and
			// lanes at any depth get the same direction.
			changeBPMNLayoutOrientation(graph.getSubGraph(i), horizontal);
		}
	}
	
}
