/*
 * Builds a minimum spanning forest with Kruskal's method and returns a boolean edge map marking
 * the chosen edges. Edges are copied into an array and sorted by the weight map W; each node
 * starts in its own SimpleSet. An edge is taken when its endpoints' sets have different root
 * numbers, and the two sets are then merged. Each step is emitted through one reused event that
 * also exposes the set and tree maps.
 */
package y.algo;

import java.util.Arrays;
import java.util.Comparator;

import y.base.Edge;
import y.base.EdgeCursor;
import y.base.EdgeMap;
import y.base.Graph;
import y.base.Node;
import y.base.NodeCursor;
import y.base.NodeMap;
import y.base.YCursor;
import y.base.YList;

public class KruskalMST extends Algorithm
{
	/**
	 * Kept as a field so the comparator can read weights during sorting.
	 */
	private EdgeMap W;
	private KMSTEvent event;
	
	public KruskalMST() {
		this.event = new KMSTEvent();
	}
	
	public EdgeMap start(final Graph graph, final EdgeMap w) {
		this.W = w;
		final NodeMap nodeMap = graph.createNodeMap();
		final EdgeMap edgeMap = graph.createEdgeMap();
		this.event.set = nodeMap;
		this.event.tree = edgeMap;
		final Comparator comparator = new Comparator() {
			public int compare(final Object o, final Object o2) {
				final Edge edge = (Edge)o;
				final Edge edge2 = (Edge)o2;
				final double double1 = KruskalMST.this.W.getDouble(edge);
				final double double2 = KruskalMST.this.W.getDouble(edge2);
				// Equal weights are ordered by hash code, which gives a stable tie-break for the
				// sort.
				return (double1 == double2) ? (edge.hashCode() - edge2.hashCode()) : ((double1 < double2) ? -1 : 1);
			}
		};
		int n = 0;
		final Edge[] array = new Edge[graph.edgeCount()];
		final EdgeCursor edgeCursor = graph.edges();
		edgeCursor.toFirst();
		while (edgeCursor.ok()) {
			array[n++] = edgeCursor.edge();
			edgeCursor.next();
		}
		Arrays.sort(array, comparator);
		n = graph.nodeCount();
		int n2 = 0;
		for (NodeCursor nodeCursor = graph.nodes(); nodeCursor.ok(); nodeCursor.next()) {
			// Each node gets its own set, numbered by its position in the node cursor.
			final SimpleSet value = new SimpleSet(n2, nodeCursor.node());
			nodeMap.set(nodeCursor.node(), value);
			++n2;
		}
		this.emit(this.event.init());
		for (int i = 0; i < array.length; ++i) {
			this.emit(this.event.checkEdge(array[i]));
			// The set number comes from the root reached by following parent links.
			int setNumber = ((SimpleSet)nodeMap.get(array[i].source())).getSetNumber();
			this.emit(this.event.find(array[i].source()));
			int setNumber2 = ((SimpleSet)nodeMap.get(array[i].target())).getSetNumber();
			this.emit(this.event.find(array[i].target()));
			// Different roots mean the endpoints are not yet joined, so the edge closes no cycle.
			if (setNumber != setNumber2) {
				edgeMap.setBool(array[i], true);
				this.emit(this.event.addNewEdge(array[i]));
				((SimpleSet)nodeMap.get(array[i].source())).getSet().merge(((SimpleSet)nodeMap.get(array[i].target())).getSet());
				this.emit(this.event.merge(array[i]));
			} else {
				this.emit(this.event.noAdd(array[i]));
			}
		}
		this.emit(this.event.finish());
		// The set map is released here, so a listener must not keep event.set after the finished
		// event; the returned tree map belongs to the caller.
		graph.disposeNodeMap(nodeMap);
		return edgeMap;
	}
	
	interface KMSTEventConstants
	{
		public static final int INIT = 0;
		public static final int FIND = 1;
		public static final int ADD_NEW_EDGE = 2;
		public static final int FINISHED = 3;
		public static final int MERGE = 4;
		public static final int CHECK_EDGE = 5;
		public static final int NO_NEW_EDGE = 6;
	}
	
	public class KMSTEvent implements AlgorithmEvent, KMSTEventConstants
	{
		public int type;
		public NodeMap set;
		public EdgeMap tree;
		public Edge edge;
		public Node node;
		
		public KMSTEvent() {
			this.set = null;
			this.tree = null;
			this.edge = null;
			this.node = null;
		}
		
		public KMSTEvent init() {
			this.type = 0;
			return this;
		}
		
		public KMSTEvent find(final Node node) {
			this.type = 1;
			this.node = node;
			return this;
		}
		
		public KMSTEvent checkEdge(final Edge edge) {
			this.type = 5;
			this.edge = edge;
			return this;
		}
		
		public KMSTEvent addNewEdge(final Edge edge) {
			this.type = 2;
			this.edge = edge;
			return this;
		}
		
		public KMSTEvent noAdd(final Edge edge) {
			this.type = 6;
			this.edge = edge;
			return this;
		}
		
		public KMSTEvent merge(final Edge edge) {
			this.type = 4;
			this.edge = edge;
			return this;
		}
		
		public KMSTEvent finish() {
			this.type = 3;
			return this;
		}
	}
	
	public class SimpleSet
	{
		/**
		 * Null marks a root, and only a root's number identifies the whole set.
		 */
		protected SimpleSet parent;
		protected int number;
		protected int size;
		protected int levels;
		protected YList members;
		protected YList subSets;
		
		public void add(final Object o) {
			if (o == null) {
				return;
			}
			++this.size;
			this.members.addFirst(o);
		}
		
		/**
		 * Appends the other set as a child without flattening, so later lookups walk longer parent
		 * chains.
		 */
		public void merge(final SimpleSet simpleSet) {
			this.size += simpleSet.size;
			this.levels += simpleSet.levels;
			simpleSet.parent = this;
			this.subSets.addFirst(simpleSet);
		}
		
		public int getSize() {
			return this.size;
		}
		
		public YCursor getElements() {
			SimpleSet simpleSet;
			for (simpleSet = this; simpleSet.parent != null; simpleSet = simpleSet.parent) {}
			return simpleSet.getSubElements();
		}
		
		/**
		 * Gathers this set's own members plus every member of every child set, recursively.
		 */
		protected YCursor getSubElements() {
			final YList list = new YList(this.members.cursor());
			YCursor yCursor = this.subSets.cursor();
			yCursor.toFirst();
			for (; yCursor.ok(); yCursor.next()) {
				final YCursor subElements = ((SimpleSet)yCursor.current()).getSubElements();
				subElements.toFirst();
				while (subElements.ok()) {
					list.addFirst(subElements.current());
					subElements.next();
				}
			}
			return list.cursor();
		}
		
		public int getSetNumber() {
			SimpleSet simpleSet;
			for (simpleSet = this; simpleSet.parent != null; simpleSet = simpleSet.parent) {}
			return simpleSet.number;
		}
		
		public SimpleSet getSet() {
			SimpleSet simpleSet;
			for (simpleSet = this; simpleSet.parent != null; simpleSet = simpleSet.parent) {}
			return simpleSet;
		}
		
		public SimpleSet(final int number, final Object o) {
			this.number = number;
			this.parent = null;
			this.members = new YList();
			this.subSets = new YList();
			// add ignores null, so the one-argument constructor makes an empty set of size 0.
			this.add(o);
			this.levels = 1;
		}
		
		public SimpleSet(final int n) {
			this(n, null);
		}
	}
}
