/*
 * Runs a recursive depth-first search and reports each step as an event through overridable hooks,
 * so subclasses can act on the search by overriding just the hooks they need. start sets up
 * per-run node state and edge marks, visits from the given node, and in look-further mode also
 * starts a new visit from every node still unreached, announcing each with lookFurther first.
 * visit marks a node gray, follows each unmarked edge once, recurses into unreached neighbours,
 * and marks the node black when it finishes. All hooks share one mutable event object, so
 * listeners must read it before the next step.
 */
package y.algo;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeMap;

public class Dfs extends Algorithm
{
	/**
	 * Unreached nodes have no entry in stateMap, so a null lookup is what counts as white.
	 */
	protected static Object WHITE;
	protected static final Object GRAY;
	protected static final Object BLACK;
	private Node start;
	private int dfsNum;
	private int compNum;
	/**
	 * One event instance is overwritten and emitted for every step rather than allocated per step.
	 */
	private DfsEvent event;
	private boolean furtherMode;
	private boolean directedMode;
	protected NodeMap stateMap;
	/**
	 * Marks each edge once it has been examined; in undirected mode this stops an edge from being
	 * followed again from its other endpoint.
	 */
	private EdgeMap edgeVisit;
	
	public Dfs() {
		this.event = new DfsEvent();
		this.directedMode = false;
		this.furtherMode = true;
	}
	
	public void setDirectedMode(final boolean directedMode) {
		this.directedMode = directedMode;
	}
	
	public void setLookFurtherMode(final boolean furtherMode) {
		this.furtherMode = furtherMode;
	}
	
	public void start(final Graph graph) {
		if (graph.nodeCount() == 0) {
			return;
		}
		// The first node the graph's node cursor yields becomes the root.
		this.start(graph, graph.nodes().node());
	}
	
	public void start(final Graph graph, final Node node) {
		this.stateMap = graph.createNodeMap();
		this.edgeVisit = graph.createEdgeMap();
		this.dfsNum = 0;
		this.compNum = 0;
		this.visit(node);
		// Each restart happens in node-cursor order, so the number of lookFurther calls is the
		// number of trees beyond the first.
		if (this.furtherMode) {
			for (NodeCursor nodeCursor = graph.nodes(); nodeCursor.ok(); nodeCursor.next()) {
				final Node node2 = nodeCursor.node();
				if (this.stateMap.get(node2) == null) {
					this.lookFurther(node2);
					this.visit(node2);
				}
			}
		}
		// Both maps exist only for one run; stateMap is released here, so subclasses can only read
		// it inside hooks.
		graph.disposeNodeMap(this.stateMap);
		graph.disposeEdgeMap(this.edgeVisit);
	}
	
	private void visit(final Node node) {
		// The counter is shared across every tree, so pre-order numbers keep rising from one tree
		// to the next, e.g. 1..3 for the first tree and 4.. for the next.
		final int dfsNum = ++this.dfsNum;
		this.stateMap.set(node, Dfs.GRAY);
		this.preVisit(node, dfsNum);
		for (EdgeCursor edgeCursor = this.directedMode ? node.outEdges() : node.edges(); edgeCursor.ok(); edgeCursor.next()) {
			final Edge edge = edgeCursor.edge();
			if (!this.edgeVisit.getBool(edge)) {
				this.edgeVisit.setBool(edge, true);
				final Node opposite = edge.opposite(node);
				// Both gray and black neighbours fall through to the else branch, so preTraverse
				// reports them with success false.
				if (this.stateMap.get(opposite) == null) {
					this.preTraverse(edge, opposite, true);
					this.visit(opposite);
					this.postTraverse(edge, opposite);
				} else {
					this.preTraverse(edge, opposite, false);
				}
			}
		}
		// compNum rises by one each time a node finishes, giving the post-order position; e.g. on
		// a path a-b-c started at a, c finishes first with 1 and a last with 3.
		this.postVisit(node, dfsNum, ++this.compNum);
		this.stateMap.set(node, Dfs.BLACK);
	}
	
	protected void preVisit(final Node node, final int dfsNumber) {
		this.event.type = 0;
		this.event.node = node;
		this.event.dfsNumber = dfsNumber;
		this.emit(this.event);
	}
	
	protected void postVisit(final Node node, final int dfsNumber, final int compNumber) {
		this.event.type = 3;
		this.event.node = node;
		this.event.compNumber = compNumber;
		this.event.dfsNumber = dfsNumber;
		this.emit(this.event);
	}
	
	protected void lookFurther(final Node node) {
		this.event.type = 4;
		this.event.node = node;
		this.emit(this.event);
	}
	
	protected void preTraverse(final Edge edge, final Node node, final boolean success) {
		this.event.type = 1;
		this.event.edge = edge;
		this.event.node = node;
		this.event.success = success;
		this.emit(this.event);
	}
	
	protected void postTraverse(final Edge edge, final Node node) {
		this.event.type = 2;
		this.event.edge = edge;
		this.event.node = node;
		this.emit(this.event);
	}
	
	static {
		Dfs.WHITE = null;
		GRAY = new Object();
		BLACK = new Object();
	}
	
	interface DfsEventConstants
	{
		public static final int PRE_VISIT = 0;
		public static final int PRE_TRAVERSE = 1;
		public static final int POST_TRAVERSE = 2;
		public static final int POST_VISIT = 3;
		public static final int LOOK_FURTHER = 4;
	}
	
	public class DfsEvent implements AlgorithmEvent, DfsEventConstants
	{
		public int type;
		public Edge edge;
		public Node node;
		public int dfsNumber;
		public int compNumber;
		public boolean success;
	}
}
