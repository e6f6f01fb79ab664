/*
 * Finds a path between two nodes by running a Dfs from the first node without look-further and
 * recording the tree edge through which each node was reached. Walking those edges back from the
 * target rebuilds the path as an edge list ordered from start to target, or returns an empty list
 * when none is found.
 */
package y.algo;

import y.base.Edge;
import y.base.EdgeList;
import y.base.Graph;
import y.base.Node;
import y.base.NodeMap;

public class PathFinder
{
	private boolean directedMode;
	
	public PathFinder() {
		this.directedMode = false;
	}
	
	public void setDirectedMode(final boolean directedMode) {
		this.directedMode = directedMode;
	}
	
	public EdgeList findPath(final Graph graph, final Node node, final Node node2) {
		final EdgeList list = new EdgeList();
		final NodeMap nodeMap = graph.createNodeMap();
		// records for each reached node the tree edge it was reached by
		final Dfs dfs = new Dfs() {
			public void postTraverse(final Edge edge, final Node node) {
				nodeMap.set(node, edge);
			}
		};
		dfs.setDirectedMode(this.directedMode);
		// Only nodes reachable from the start node are visited, so an unreached target has no
		// entry.
		dfs.setLookFurtherMode(false);
		dfs.start(graph, node);
		// Null here means the target was not reached or is the start node itself, and both give an
		// empty list.
		final Edge edge = (Edge)nodeMap.get(node2);
		if (edge != null) {
			list.push(edge);
			// Each step back is pushed to the front, so the list ends up ordered from start to
			// target.
			Node node3 = edge.opposite(node2);
			while (nodeMap.get(node3) != null) {
				final Edge edge2 = (Edge)nodeMap.get(node3);
				if (edge2 != null) {
					node3 = edge2.opposite(node3);
					list.push(edge2);
				}
			}
			// The walk stops at the first node without a tree edge; the list is kept only if that
			// node is the start.
			if (node3 != node) {
				list.clear();
			}
			graph.disposeNodeMap(nodeMap);
			return list;
		}
		graph.disposeNodeMap(nodeMap);
		return list;
	}
}
