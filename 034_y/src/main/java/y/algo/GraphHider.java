/*
 * Hides nodes and edges of a graph and remembers them on stacks so they can all be brought back
 * later. Hiding a node first hides and records each of its edges, and unhideAll restores nodes
 * before edges so every edge gets its endpoints back first. The static subgraph helpers work on a
 * graph directly and record nothing.
 */
package y.algo;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.NodeMap;

public class GraphHider
{
	private Graph graph;
	private EdgeList hiddenEdges;
	private NodeList hiddenNodes;
	
	public GraphHider(final Graph graph) {
		super();
		this.graph = graph;
		this.hiddenEdges = new EdgeList();
		this.hiddenNodes = new NodeList();
	}
	
	public void hideAll() {
		for (NodeCursor nodeCursor = this.graph.nodes(); nodeCursor.ok(); nodeCursor.next()) {
			this.hide(nodeCursor.node());
		}
	}
	
	public void hideEdges() {
		for (EdgeCursor edgeCursor = this.graph.edges(); edgeCursor.ok(); edgeCursor.next()) {
			this.hide(edgeCursor.edge());
		}
	}
	
	public void hideSelfLoops() {
		for (EdgeCursor edgeCursor = this.graph.edges(); edgeCursor.ok(); edgeCursor.next()) {
			if (edgeCursor.edge().isSelfLoop()) {
				this.hide(edgeCursor.edge());
			}
		}
	}
	
	public void simplifyGraph() {
		this.hideSelfLoops();
		this.hideMultipleEdges();
	}
	
	/**
	 * Keeps the first edge met toward each neighbour and hides later parallel edges, whatever
	 * their direction; e.g. three edges between a and b leave one visible.
	 */
	public void hideMultipleEdges() {
		final NodeMap nodeMap = this.graph.createNodeMap();
		for (NodeCursor nodeCursor = this.graph.nodes(); nodeCursor.ok(); nodeCursor.next()) {
			final Node node = nodeCursor.node();
			for (EdgeCursor edgeCursor = node.edges(); edgeCursor.ok(); edgeCursor.next()) {
				final Edge edge = edgeCursor.edge();
				final Node opposite = edge.opposite(node);
				final Edge edge2 = (Edge)nodeMap.get(opposite);
				// The same edge seen again keeps its entry and is not hidden.
				if (edge2 != edge) {
					if (edge2 == null) {
						nodeMap.set(opposite, edge);
					} else {
						this.hide(edge);
					}
				}
			}
			// Clears just the entries this node set, so the cost follows its degree instead of the
			// node count.
			for (EdgeCursor edgeCursor2 = node.edges(); edgeCursor2.ok(); edgeCursor2.next()) {
				nodeMap.set(edgeCursor2.edge().opposite(node), null);
			}
		}
		this.graph.disposeNodeMap(nodeMap);
	}
	
	public void unhideAll() {
		this.unhideNodes();
		this.unhideEdges();
	}
	
	public void unhideNodes() {
		// Nodes pop in reverse order of hiding.
		while (!this.hiddenNodes.isEmpty()) {
			this.graph.unhide(this.hiddenNodes.popNode());
		}
	}
	
	public void unhideEdges() {
		while (!this.hiddenEdges.isEmpty()) {
			this.graph.unhide(this.hiddenEdges.popEdge());
		}
	}
	
	public void hide(final Node node) {
		// Edges go on the stack before their node, so the edge stack already holds them when the
		// node is restored.
		for (EdgeCursor edgeCursor = node.edges(); edgeCursor.ok(); edgeCursor.next()) {
			this.hiddenEdges.push(edgeCursor.edge());
			this.graph.hide(edgeCursor.edge());
		}
		this.hiddenNodes.push(node);
		this.graph.hide(node);
	}
	
	public void hide(final Edge edge) {
		this.hiddenEdges.push(edge);
		this.graph.hide(edge);
	}
	
	public static void unhideSubgraph(final Graph graph, final EdgeCursor edgeCursor) {
		while (edgeCursor.ok()) {
			final Edge edge = edgeCursor.edge();
			// Endpoints come back before the edge, since an edge cannot return without them.
			if (!graph.contains(edge.source())) {
				graph.unhide(edge.source());
			}
			if (!graph.contains(edge.target())) {
				graph.unhide(edge.target());
			}
			if (!graph.contains(edge)) {
				graph.unhide(edge);
			}
			edgeCursor.next();
		}
	}
	
	public static void hideSubgraph(final Graph graph, final EdgeCursor edgeCursor) {
		while (edgeCursor.ok()) {
			final Edge edge = edgeCursor.edge();
			if (graph.contains(edge)) {
				graph.hide(edge);
			}
			// An endpoint is hidden only once it has no remaining edges, so nodes shared with
			// other edges stay visible.
			if (graph.contains(edge.source()) && edge.source().degree() == 0) {
				graph.hide(edge.source());
			}
			if (graph.contains(edge.target()) && edge.target().degree() == 0) {
				graph.hide(edge.target());
			}
			edgeCursor.next();
		}
	}
}
