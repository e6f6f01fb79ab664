/*
 * Holds one node's traversal markers, all false at first; a copied node shares the same instance.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic.graph;

public class AVisitedFlags {
	/*
	 * Markierungen
	 */
	public boolean Visited = false;
	boolean DFS = false;
	boolean BFS = false;
	boolean Connected = false;
	boolean Components = false;
	public void setVisited(boolean val) {
		Visited = val;
	}
}
