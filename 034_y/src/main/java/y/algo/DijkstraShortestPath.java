/*
 * Computes single-source shortest path distances with Dijkstra's method and returns, for each
 * reached node, the edge that last improved its distance, which forms a shortest-path tree.
 * Distances live in the node map D, and a balanced search tree ordered by D serves as the priority
 * queue. Each extracted node relaxes its out-edges, or all its edges when directed mode is off,
 * and every phase is emitted through a reused event object. The comparator reads D, so a node is
 * taken out of the tree before its distance changes and put back afterwards.
 */
package y.algo;

import java.util.Comparator;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeMap;

public class DijkstraShortestPath extends Algorithm
{
	private DSPEvent event;
	/**
	 * Tentative distance per node; read by the comparator during tree operations and released at
	 * the end of start.
	 */
	private NodeMap D;
	private boolean directedMode;
	
	public DijkstraShortestPath() {
		this.event = new DSPEvent();
		this.directedMode = true;
	}
	
	public void setDirectedMode(final boolean directedMode) {
		this.directedMode = directedMode;
	}
	
	public NodeMap start(final Graph graph, final Node node, final EdgeMap edgeMap) {
		final NodeMap nodeMap = graph.createNodeMap();
		this.D = graph.createNodeMap();
		// Equal distances fall back to node index, so two different nodes never compare equal and
		// both can sit in the tree at once.
		final AVLTree avlTree = new AVLTree(new Comparator() {
			public int compare(final Object o, final Object o2) {
				final Node node = (Node)o;
				final Node node2 = (Node)o2;
				final double double1 = DijkstraShortestPath.this.D.getDouble(node);
				final double double2 = DijkstraShortestPath.this.D.getDouble(node2);
				return (double1 == double2) ? (node.index() - node2.index()) : ((double1 < double2) ? -1 : 1);
			}
		});
		// Double.MAX_VALUE stands for an unreached node.
		for (NodeCursor nodeCursor = graph.nodes(); nodeCursor.ok(); nodeCursor.next()) {
			this.D.setDouble(nodeCursor.node(), Double.MAX_VALUE);
		}
		this.D.setDouble(node, 0.0);
		avlTree.insert(node);
		this.emit(this.event.initPhase(node));
		while (!avlTree.isEmpty()) {
			final Node node2 = (Node)avlTree.getMin();
			avlTree.delete(node2);
			this.emit(this.event.pqExtract(node2));
			// The minimum being unreached means every node left is unreached too, so the search
			// stops early.
			if (this.D.getDouble(node2) == Double.MAX_VALUE) {
				break;
			}
			for (EdgeCursor edgeCursor = this.directedMode ? node2.outEdges() : node2.edges(); edgeCursor.ok(); edgeCursor.next()) {
				final Edge edge = edgeCursor.edge();
				final Node opposite = edge.opposite(node2);
				// Relaxation: e.g. D(u)=3 and weight 2 against D(v)=7 gives 5 < 7, so v becomes 5
				// with this edge as its predecessor.
				if (this.D.getDouble(node2) + edgeMap.getDouble(edge) < this.D.getDouble(opposite)) {
					// The node must leave the tree before D changes; otherwise its stored position
					// would no longer match the comparator.
					if (avlTree.contains(opposite)) {
						avlTree.delete(opposite);
					}
					this.D.setDouble(opposite, this.D.getDouble(node2) + edgeMap.getDouble(edge));
					// The old predecessor is read here, before nodeMap is overwritten two lines
					// below.
					this.emit(this.event.relaxSuccess(edge, (Edge)nodeMap.get(opposite), this.D.getDouble(opposite)));
					avlTree.insert(opposite);
					nodeMap.set(opposite, edge);
				} else {
					this.emit(this.event.relaxFailure(edge));
				}
			}
			this.emit(this.event.edgesTraversed(node2));
		}
		this.emit(this.event.finished(node));
		// Only D is released; the returned predecessor map is left for the caller, and the start
		// node has no entry in it.
		graph.disposeNodeMap(this.D);
		return nodeMap;
	}
	
	interface DSPEventConstants
	{
		public static final int INIT_PHASE = 0;
		public static final int RELAX_SUCCESS = 1;
		public static final int RELAX_FAILURE = 2;
		public static final int EDGES_TRAVERSED = 3;
		public static final int PQ_EXTRACT = 4;
		public static final int FINISHED = 5;
	}
	
	public class DSPEvent implements AlgorithmEvent, DSPEventConstants
	{
		public int type;
		public Edge edge;
		public Node node;
		public Edge oldPredEdge;
		public double dist;
		
		public DSPEvent initPhase(final Node node) {
			this.type = 0;
			this.node = node;
			return this;
		}
		
		public DSPEvent relaxSuccess(final Edge edge, final Edge oldPredEdge, final double dist) {
			this.type = 1;
			this.edge = edge;
			this.oldPredEdge = oldPredEdge;
			this.dist = dist;
			return this;
		}
		
		public DSPEvent relaxFailure(final Edge edge) {
			this.type = 2;
			this.edge = edge;
			return this;
		}
		
		public DSPEvent edgesTraversed(final Node node) {
			this.node = node;
			this.type = 3;
			return this;
		}
		
		public DSPEvent pqExtract(final Node node) {
			this.type = 4;
			this.node = node;
			return this;
		}
		
		public DSPEvent finished(final Node node) {
			this.type = 5;
			this.node = node;
			return this;
		}
	}
}
