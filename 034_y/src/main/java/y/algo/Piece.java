/*
 * Groups nodes and edges into a piece that can be hidden from or restored to a graph as one unit,
 * together with an optional conflict node. Hiding takes edges first and then nodes; restoring
 * brings nodes back first, so each edge finds its endpoints present.
 */
package y.algo;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.NodeMap;

class Piece
{
	NodeList nodes;
	EdgeList edges;
	Node conflictNode;
	
	void setConflictNode(final Node conflictNode) {
		this.conflictNode = conflictNode;
	}
	
	Node getConflictNode() {
		return this.conflictNode;
	}
	
	Piece() {
		this.nodes = new NodeList();
		this.edges = new EdgeList();
	}
	
	void addNode(final Node node) {
		this.nodes.addLast(node);
	}
	
	void addEdge(final Edge edge) {
		this.edges.addLast(edge);
	}
	
	void hide(final Graph graph) {
		for (EdgeCursor edgeCursor = this.edges.edges(); edgeCursor.ok(); edgeCursor.next()) {
			graph.hide(edgeCursor.edge());
		}
		for (NodeCursor nodeCursor = this.nodes.nodes(); nodeCursor.ok(); nodeCursor.next()) {
			graph.hide(nodeCursor.node());
		}
	}
	
	void unhide(final Graph graph) {
		for (NodeCursor nodeCursor = this.nodes.nodes(); nodeCursor.ok(); nodeCursor.next()) {
			graph.unhide(nodeCursor.node());
		}
		for (EdgeCursor edgeCursor = this.edges.edges(); edgeCursor.ok(); edgeCursor.next()) {
			graph.unhide(edgeCursor.edge());
		}
	}
	
	/**
	 * Holds when there is one more edge than node, e.g. 2 nodes with 3 edges.
	 */
	boolean isPath() {
		return this.nodes.size() + 1 == this.edges.size();
	}
	
	/**
	 * Stores this piece on each of its edges that has at least one endpoint marked true in the
	 * given node map.
	 */
	void assignThisToAttachedEdges(final NodeMap nodeMap, final EdgeMap edgeMap) {
		for (EdgeCursor edgeCursor = this.edges.edges(); edgeCursor.ok(); edgeCursor.next()) {
			final Edge edge = edgeCursor.edge();
			if (nodeMap.getBool(edge.source()) || nodeMap.getBool(edge.target())) {
				edgeMap.set(edge, this);
			}
		}
	}
	
	EdgeCursor edges() {
		return this.edges.edges();
	}
}
