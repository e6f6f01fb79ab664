/*
 * Static helpers for a rank-based graph layout. They group nodes into lists by y-rank or x-rank,
 * measure node sizes, order nodes and edges for placement, swap x and y for a transposed layout,
 * shift groups of nodes together with their edges, and copy computed positions and ranks back to
 * each layout node's original node and edge. The methods keep no state of their own. They read and
 * write the per-node and per-edge information reached through getInformation() and
 * getPrNodeInfo()/getPrEdgeInfo(). Most of them expect ranks to be set already, and the copy-back
 * methods expect every layout node and edge to have an original.
 */
package com.quadetro.graphlayout.classic.logic.base;

import com.quadetro.graphlayout.ILayoutEdge;
import com.quadetro.graphlayout.classic.ILayNodeInfo;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.logic.edgerouter.ZSingleEdgeRouter;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;
import com.quadetro.graphlayout.classic.logic.topsort.ZNeighbours;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.ListCell;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YCursor;
import y.base.YList;

/**
 * Helper - methods (static) used in the classic layout - algorithm
 */
public class ZHelper {

	/**
	 * For each node, the original first takes the layout node's box location and is then shifted
	 * by transport, so the offset lands on top of the computed position rather than on the
	 * original's old one. Edges get the layout edge's bend-point list and then the same shift.
	 */
	public static void MoveInOrigGraph(LayGraphInterface lgi, Point transport) {
		// move nodes
		Iterator iter = lgi.nodeIterator();
		while (iter.hasNext()) {
			LayNodeInterface node = (LayNodeInterface) iter.next();
			Point point = node.getInformation().getBoundingBox().getLocation();
			node.getInformation().getPrNodeInfo().getOrigNode().getInformation().getBoundingBox().setLocation(point);
			node.getInformation().getPrNodeInfo().getOrigNode().getInformation().shift(transport.x, transport.y);
		}

		// move edges
		iter = lgi.edgeIterator();
		while (iter.hasNext()) {
			LayEdgeInterface edge = (LayEdgeInterface) iter.next();
			YList bendpoints = edge.getInformation().GetEdgePts();
			edge.getInformation().getPrEdgeInfo().GetOriginal().getInformation().SetEdgePts(bendpoints);
			edge.getInformation().getPrEdgeInfo().GetOriginal().getInformation().shift(transport.x, transport.y);
		}
	}

	/**
	 * Takes the minimum x and the minimum y independently, so the result can mix two nodes. For
	 * example, nodes at (30,5) and (10,40) give (10,5). An empty graph returns (Integer.MAX_VALUE,
	 * Integer.MAX_VALUE).
	 */
	public static Point GetDistanceToZero(LayGraphInterface lgi) {
		int x = Integer.MAX_VALUE;
		int y = Integer.MAX_VALUE;

		for (Iterator iter = lgi.nodeIterator(); iter.hasNext();) {
			Point p = ((LayNodeInterface) iter.next()).getInformation().getBoundingBox().getLocation();
			y = Math.min(p.y, y);
			x = Math.min(p.x, x);
		}
		return new Point(x, y);
	}

	/**
	 * Scans the whole list once per rank from 0 to the maximum rank. Ranks with no nodes are
	 * dropped, so a list's index is not its rank. For example, ranks {0,2,2} give two lists: the
	 * rank-0 node, then both rank-2 nodes. Nodes with a negative y-rank are never collected.
	 */
	public static List<NodeList> GetYRankedNodeLists(NodeList nodeList) {
		List<NodeList> nodeLists = new ArrayList<NodeList>();
		int count = GetMaxRank(nodeList.nodes());
		for (int i = 0; i <= count; i++) {
			NodeList nodes = new NodeList();
			NodeCursor nc = nodeList.nodes();
			while (nc.ok()) {
				LayNodeInterface tempNode = (LayNodeInterface) nc.node();
				int yRank = tempNode.getInformation().getPrNodeInfo().getYRank();
				if (yRank == i) {
					nodes.addLast(tempNode);
				}
				nc.next();
			}
			if (!nodes.isEmpty()) {
				nodeLists.add(nodes);
			}
		}
		return nodeLists;
	}

	/**
	 * Both bounds are inclusive. Returns 0 when no node's y-rank falls in the range, including
	 * when lower exceeds upper.
	 */
	public static int GetMaxXRankForRanksRange(LayGraphInterface lgi, int lowerYRankIndex, int upperYRankIndex) {
		int maxXRank = 0;
		Iterator masterIter = lgi.nodeIterator();
		while (masterIter.hasNext()) {
			LayNodeInterface node = (LayNodeInterface) masterIter.next();
			int yRank = node.getInformation().getPrNodeInfo().getYRank();
			if ((yRank >= lowerYRankIndex) && (yRank <= upperYRankIndex)) {
				maxXRank = Math.max(node.getInformation().getPrNodeInfo().getXRank(), maxXRank);
			}
		}
		return maxXRank;
	}

	/**
	 * The endpoints' getExternal() counterparts are taken as the nodes of gr, so the original's
	 * endpoints must already have counterparts there. The new edge is given orig's information
	 * object rather than a new one.
	 */
	public static LayEdgeInterface ReplicateEdge(LayGraphInterface gr, LayEdgeInterface orig) {
		LayNodeInterface srcNewNode = (LayNodeInterface) orig.Source().getInformation().getPrNodeInfo().getExternal();
		LayNodeInterface tgtNewNode = (LayNodeInterface) orig.Target().getInformation().getPrNodeInfo().getExternal();
		LayEdgeInterface edge = (LayEdgeInterface) gr.createEdge(srcNewNode, tgtNewNode);
		edge.setInformation(orig.getInformation());
		return edge;
	}

	/**
	 * Orders by the x of each node's bounding-box location, ascending.
	 */
	public static void SortNodesByX(NodeList _nodeList) {
		_nodeList.sort(new NodeXPositionComparator());
	}

	/**
	 * Orders by the y of each node's bounding-box location, ascending.
	 */
	public static void SortNodesByY(NodeList _nodeList) {
		_nodeList.sort(new NodeYPositionComparator());
	}

	// compare coordinates, x first
	public static void SortCoordsByX(YList _ylist) {
		_ylist.sort(new Comparator() {
			public int compare(Object obj1, Object obj2) {
				Point c1 = (Point) obj1;
				Point c2 = (Point) obj2;
				// Only x is compared, so points with equal x compare as equal whatever their y.
				return c1.x - c2.x;
			}
		});
	}

	// compare coordinates, y first
	public static void SortCoordsByY(YList _ylist) {
		_ylist.sort(new Comparator() {
			public int compare(Object obj1, Object obj2) {
				Point c1 = (Point) obj1;
				Point c2 = (Point) obj2;
				// Only y is compared, so points with equal y compare as equal.
				return c1.y - c2.y;
			}
		});
	}

	/**
	 * Ascending by the x of each box's location; the y position is ignored.
	 */
	public static void SortBoxesByX(YList _ylist) {
		_ylist.sort(new Comparator() {
			public int compare(Object obj1, Object obj2) {
				ZBoundingBox box1 = (ZBoundingBox) obj1;
				ZBoundingBox box2 = (ZBoundingBox) obj2;
				return box1.getLocation().x - box2.getLocation().x;
			}
		});
	}

	/**
	 * Ascending by the y of each box's location; the x position is ignored.
	 */
	public static void SortBoxesByY(YList _ylist) {
		_ylist.sort(new Comparator() {
			public int compare(Object obj1, Object obj2) {
				ZBoundingBox box1 = (ZBoundingBox) obj1;
				ZBoundingBox box2 = (ZBoundingBox) obj2;
				return box1.getLocation().y - box2.getLocation().y;
			}
		});
	}

	/**
	 * Ascending y-rank.
	 */
	public static class NodeRankComparator implements Comparator<LayNodeInterface> {
		@Override
		public int compare(LayNodeInterface o1, LayNodeInterface o2) {
			return o1.getInformation().getPrNodeInfo().getYRank() - o2.getInformation().getPrNodeInfo().getYRank();
		}
	}

	/**
	 * Ascending x-rank.
	 */
	public static class NodeXRankComparator implements Comparator<LayNodeInterface> {
		@Override
		public int compare(LayNodeInterface o1, LayNodeInterface o2) {
			return o1.getInformation().getPrNodeInfo().getXRank() - o2.getInformation().getPrNodeInfo().getXRank();
		}
	}

	/**
	 * Orders nodes by how far their x lies from a reference column, nearest first. With a middle
	 * point of 100, nodes at x=90 and x=130 have distances 10 and 30, so the x=90 node comes
	 * first. Nodes at equal distance on either side compare equal.
	 */
	protected static class NodeXMiddlePointComparator implements Comparator<LayNodeInterface> {
		/**
		 * Always overwritten by the only constructor.
		 */
		private int m_middlePoint = Integer.MIN_VALUE;

		public NodeXMiddlePointComparator(int middlePoint) {
			m_middlePoint = middlePoint;
		}

		@Override
		public int compare(LayNodeInterface o1, LayNodeInterface o2) {
			return Math.abs(o1.getInformation().getBoundingBox().getLocation().x - m_middlePoint)
					- Math.abs(o2.getInformation().getBoundingBox().getLocation().x - m_middlePoint);
		}
	}

	public static class NodeXPositionComparator implements Comparator<LayNodeInterface> {
		@Override
		public int compare(LayNodeInterface o1, LayNodeInterface o2) {
			return o1.getInformation().getBoundingBox().getLocation().x - o2.getInformation().getBoundingBox().getLocation().x;
		}
	}

	public static class NodeYPositionComparator implements Comparator<LayNodeInterface> {
		@Override
		public int compare(LayNodeInterface o1, LayNodeInterface o2) {
			return o1.getInformation().getBoundingBox().getLocation().y - o2.getInformation().getBoundingBox().getLocation().y;
		}
	}

	/**
	 * Sorts by the box's x and breaks ties by y, reading the box fields directly. For example,
	 * (5,9) against (5,3) gives 6, so (5,3) sorts first.
	 */
	public static class NodeXYCoordinateComparator implements Comparator<LayNodeInterface> {
		@Override
		public int compare(LayNodeInterface o1, LayNodeInterface o2) {
			int returnVal = 0;
			returnVal = o1.getInformation().getBoundingBox().x - o2.getInformation().getBoundingBox().x;
			if (returnVal == 0) {
				returnVal = o1.getInformation().getBoundingBox().y - o2.getInformation().getBoundingBox().y;
			}
			return returnVal;
		}
	}

	/**
	 * Same as the x-then-y comparator with the keys swapped: y first, x as tie-break.
	 */
	public static class NodeYXCoordinateComparator implements Comparator<LayNodeInterface> {
		@Override
		public int compare(LayNodeInterface o1, LayNodeInterface o2) {
			int returnVal = 0;
			returnVal = o1.getInformation().getBoundingBox().y - o2.getInformation().getBoundingBox().y;
			if (returnVal == 0) {
				returnVal = o1.getInformation().getBoundingBox().x - o2.getInformation().getBoundingBox().x;
			}
			return returnVal;
		}
	}

	/**
	 * Orders by the Dist value that GetWayLists stores on each edge, so it is only meaningful
	 * after that method has run for the same node and way.
	 */
	public static class EdgeDistComparator implements Comparator<LayEdge> {
		@Override
		public int compare(LayEdge o1, LayEdge o2) {
			return o1.getInformation().getPrEdgeInfo().GetDist() - o2.getInformation().getPrEdgeInfo().GetDist();
		}
	}

	/**
	 * Ascending priority order of the nodes.
	 */
	public static class PrioOrderXYComparator implements Comparator<LayNode> {
		@Override
		public int compare(LayNode o1, LayNode o2) {
			return o1.getInformation().GetPrioOrder() - o2.getInformation().GetPrioOrder();
		}
	}

	/**
	 * Ascending layout rule of the neighbour entries.
	 */
	public static class ZComparatorNeighbourLayoutRule implements Comparator<ZNeighbours> {

		public int compare(ZNeighbours o1, ZNeighbours o2) {
			return o1.getLayoutRule() - o2.getLayoutRule();
		}
	}

	/**
	 * Returns 0 for an empty list.
	 */
	public static int GetMaxHeight(NodeList nodes) {
		int maxHeight = 0;
		NodeCursor nc = nodes.nodes();
		while (nc.ok()) {
			maxHeight = Math.max(((LayNodeInterface) nc.node()).getInformation().getBoundingBox().GetHeight(), maxHeight);
			nc.next();
		}
		return maxHeight;
	}

	/**
	 * Returns 0 for an empty list.
	 */
	public static int GetMaxWidth(NodeList nodes) {
		int maxWidth = 0;
		NodeCursor nc = nodes.nodes();
		while (nc.ok()) {
			maxWidth = Math.max(((LayNodeInterface) nc.node()).getInformation().getBoundingBox().GetWidth(), maxWidth);
			nc.next();
		}
		return maxWidth;
	}

	/**
	 * True when an edge runs between the two nodes in either direction.
	 */
	public static boolean IsNeighbour(LayNodeInterface lnis, LayNodeInterface lnit) {
		return (lnis.getEdgeTo(lnit) != null) || (lnis.getEdgeFrom(lnit) != null);
	}

	/**
	 * Counts only predecessors that are priority-0 and already marked, reached over in-edges not
	 * flagged cyclic. The result is 0 both when such a predecessor has rank 0 and when there is
	 * none, so callers cannot tell these apart.
	 */
	public static int maxRankAmongPredWithPrio0(LayNodeInterface lnis) {
		int maxRank = 0, rank = 0;
		Iterator in = lnis.getInEdges();
		while (in.hasNext()) {
			LayEdgeInterface e = (LayEdgeInterface) in.next();
			LayNodeInterface pred = e.Source();
			if (pred.isPriority0() && pred.getInformation().getPrNodeInfo().isMarked()) {
				if (!e.getInformation().isCyclicEdge()) {
					rank = pred.getInformation().getPrNodeInfo().getYRank();
					maxRank = Math.max(maxRank, rank);
				}
			}
		}
		return maxRank;
	}

	/**
	 * Unlike the priority-0 variant, this counts every marked predecessor whatever its priority or
	 * the kind of edge. It returns 0 if there is none.
	 */
	public static int maxRankAmongPred(LayNodeInterface lnis) {
		int maxRank = 0, rank = 0;
		Iterator i = lnis.getPredecessorNodes();
		while (i.hasNext()) {
			LayNodeInterface pred = (LayNodeInterface) i.next();
			ILayNodeInfo nodeInfo = pred.getInformation();
			if (nodeInfo.getPrNodeInfo().isMarked()) {
				rank = nodeInfo.getPrNodeInfo().getYRank();
				maxRank = Math.max(maxRank, rank);
			}
		}
		return maxRank;
	}

	/**
	 * Walks the bend points as consecutive segments, so n points give n-1 segments. Each segment
	 * is tested against every node except the edge's own endpoints. A node crossed by two segments
	 * counts twice, and an edge with fewer than two points returns 0.
	 */
	public static int calculateEdgeOverlappingsOverNodes(LayEdgeInterface lei, LayGraphInterface lgi) {
		int numOfOverlappings = 0;
		YList topoBendpoints = lei.getInformation().GetEdgePts();
		YCursor yc = topoBendpoints.cursor();
		while (yc.ok()) {
			Point p1 = (Point) yc.current();
			// Advancing here and stopping when no point follows pairs each point with its
			// successor.
			yc.next();
			if (!yc.ok())
				break;
			Point p2 = (Point) yc.current();
			Iterator iter = lgi.nodeIterator();
			while (iter.hasNext()) {
				LayNodeInterface currentNode = (LayNodeInterface) iter.next();
				if (!(currentNode.equals(lei.getSource())) && !(currentNode.equals(lei.getTarget()))) {
					if (currentNode.getInformation().getBoundingBox().LineInRect(p1, p2))
						numOfOverlappings++;
				}
			}
		}
		return numOfOverlappings;
	}

	/**
	 * Splits the edges by the turn after their first bend. Positive edges are sorted ascending by
	 * Dist, then negative edges descending, then all are spliced back as positive, straight,
	 * negative, and ways 1 and 4 reverse the whole order. For example, way 2 with positive Dists
	 * {7,3} and negative {2,5} yields 3, 7, then straight edges, then 5, 2.
	 */
	public static void SortEdges(int way, LayNodeInterface n, EdgeList edges) {
		EdgeList positiveDist = new EdgeList();
		EdgeList nullDist = new EdgeList();
		EdgeList negativeDist = new EdgeList();
		ZHelper.GetWayLists(way, n, edges, positiveDist, nullDist, negativeDist);
		ZHelper.EdgeDistComparator comparator = new EdgeDistComparator();
		positiveDist.sort(comparator);
		negativeDist.sort(comparator);
		// Sorting ascending and then reversing gives the negative group in descending Dist.
		negativeDist.reverse();
		edges.clear();
		edges.splice(positiveDist);
		edges.splice(nullDist);
		edges.splice(negativeDist);
		if ((way == 1) || (way == 4)) {
			edges.reverse();
		}
	}

	/**
	 * For edges ending at element, the point list is reversed so that the first point is always at
	 * element's end. The Dist written is the signed offset from the port to the first bend along
	 * the way's axis, and the side of the next turn picks the list. Edges with at most two points,
	 * or any way other than 1–4, go to the straight list. In way 2, start (0,0), bend (15,0),
	 * third (15,-20) gives Dist 15, and since 0 > -20 the edge goes to pos.
	 */
	private static void GetWayLists(int wayType, LayNodeInterface element, EdgeList edges, EdgeList pos, EdgeList nul, EdgeList neg) {
		pos.clear();
		nul.clear();
		neg.clear();
		EdgeCursor ec = edges.edges();
		while (ec.ok()) {
			LayEdge edge = (LayEdge) ec.edge();
			YList bendpoints = edge.getInformation().GetEdgePts();
			if (element == edge.target()) // switch order to map to the outgoing
											// direction
				bendpoints.reverse();
			// An edge with at most two points has no inner bend to measure, so it cannot lean
			// either way.
			if (bendpoints.size() <= 2) {
				nul.addLast(edge);
			} else {
				YCursor yc = bendpoints.cursor();
				Point start = (Point) yc.current();
				yc.next();
				Point next = (Point) yc.current();
				yc.next();
				Point third = (Point) yc.current();
				switch (wayType) {
				case 1:
					edge.getInformation().getPrEdgeInfo().SetDist(start.x - next.x);
					addEdgeToProperList(third.y, next.y, pos, neg, edge);
					break;
				case 2:
					edge.getInformation().getPrEdgeInfo().SetDist(next.x - start.x);
					addEdgeToProperList(next.y, third.y, pos, neg, edge);
					break;
				case 3:
					edge.getInformation().getPrEdgeInfo().SetDist(start.y - next.y);
					addEdgeToProperList(next.x, third.x, pos, neg, edge);
					break;
				case 4:
					edge.getInformation().getPrEdgeInfo().SetDist(next.y - start.y);
					addEdgeToProperList(third.x, next.x, pos, neg, edge);
					break;
				default:
					nul.addLast(edge);
				}
			}
			ec.next();
		}
	}

	/**
	 * Equal coordinates count as negative, so an edge whose next segment does not turn on that
	 * axis lands in neg.
	 */
	private static void addEdgeToProperList(int topCoordinate, int bottomCoordinate, EdgeList pos, EdgeList neg, LayEdge edge) {
		if (topCoordinate > bottomCoordinate)
			pos.addLast(edge);
		else
			neg.addLast(edge);
	}

	/**
	 * The comparison is strict and the iterator is consumed up to the first hit. With a tolerance
	 * of 10, coord 105 is near a border ending at 96 (distance 9) but not one ending at 95
	 * (distance 10).
	 */
	public static boolean IsPointNearLane(int coord, Iterator<LayLaneBorder> laneBorders) {
		int CRITICAL_VALUE = LANE_BORDER_CRITICAL_VALUE;
		while (laneBorders.hasNext()) {
			LayLaneBorder curBorder = laneBorders.next();
			if (Math.abs(coord - curBorder.getEnd()) < CRITICAL_VALUE)
				return true;
		}
		return false;
	}

	/**
	 * Sums the heights, giving the height of the nodes stacked, whereas GetMaxHeight gives the
	 * tallest one.
	 */
	public static int GetHeight(NodeList nodes) {
		int height = 0;
		NodeCursor nc = nodes.nodes();
		while (nc.ok()) {
			height += ((LayNodeInterface) nc.node()).getInformation().getBoundingBox().GetHeight();
			nc.next();
		}
		return height;
	}

	/**
	 * Sums the widths, giving the width of the nodes placed side by side.
	 */
	public static int GetWidth(NodeList nodes) {
		int width = 0;
		NodeCursor nc = nodes.nodes();
		while (nc.ok()) {
			width += ((LayNodeInterface) nc.node()).getInformation().getBoundingBox().GetWidth();
			nc.next();
		}
		return width;
	}

	/**
	 * Rewinds the cursor first, so a cursor that was already used still sees every node. The floor
	 * is 0, so an empty or all-negative input also returns 0, and callers size their per-rank
	 * lists as this value plus one.
	 */
	public static int GetMaxRank(NodeCursor nc) {
		int maxRank = 0;
		nc.toFirst();
		while (nc.ok()) {
			maxRank = Math.max(((LayNodeInterface) nc.node()).getInformation().getPrNodeInfo().getYRank(), maxRank);
			nc.next();
		}
		return maxRank;
	}

	/**
	 * Returns Integer.MAX_VALUE for an empty cursor.
	 */
	public static int GetMinRank(NodeCursor nc) {
		int minRank = Integer.MAX_VALUE;
		nc.toFirst();
		while (nc.ok()) {
			minRank = Math.min(((LayNodeInterface) nc.node()).getInformation().getPrNodeInfo().getYRank(), minRank);
			nc.next();
		}
		return minRank;
	}

	/**
	 * Rewinds the cursor and floors at 0, like GetMaxRank but over x-ranks.
	 */
	public static int GetMaxXRank(NodeCursor nc) {
		int maxXRank = 0;
		nc.toFirst();
		while (nc.ok()) {
			maxXRank = Math.max(((LayNodeInterface) nc.node()).getInformation().getPrNodeInfo().getXRank(), maxXRank);
			nc.next();
		}
		return maxXRank;
	}

	/**
	 * Each box has its dimensions swapped. Each bend Point is swapped in place, then the list is
	 * written back and the edge records transformPorts. Running it twice puts every bend point
	 * back where it was.
	 */
	public static void transform(LayGraphInterface lgi, int transformPorts) {
		Iterator iter;
		iter = lgi.nodeIterator();
		while (iter.hasNext()) {
			LayNodeInterface node = (LayNodeInterface) iter.next();
			node.getInformation().getBoundingBox().swapDimensions();
		}

		iter = lgi.edgeIterator();
		while (iter.hasNext()) {
			LayEdgeInterface edge = (LayEdgeInterface) iter.next();
			YList bendpoints = edge.getInformation().GetEdgePts();
			YCursor bendpointsCursor = bendpoints.cursor();
			while (bendpointsCursor.ok()) {
				Point point = (Point) bendpointsCursor.current();
				swapCoordinates(point);
				bendpointsCursor.next();
			}
			edge.getInformation().SetEdgePts(bendpoints);
			edge.getInformation().getPrEdgeInfo().SetTransformPorts(transformPorts);
		}
	}

	/**
	 * Mutates the given point itself; the return value is the same object.
	 */
	private static Point swapCoordinates(Point point) {
		int sw = point.x;
		point.x = point.y;
		point.y = sw;
		return point;
	}

	/**
	 * Unlike GetYRankedNodeLists, the index equals the y-rank and empty ranks keep an empty list.
	 * Ranks must be non-negative, or get(yRank) throws ArrayIndexOutOfBoundsException.
	 */
	public static Vector<NodeList> GetFullRankedNodeLists(NodeList nodeList) {
		Vector<NodeList> nodeLists = new Vector<NodeList>();
		int count = GetMaxRank(nodeList.nodes());
		for (int i = 0; i < count + 1; i++) {
			nodeLists.add(i, new NodeList());
		}

		NodeCursor nc = nodeList.nodes();
		while (nc.ok()) {
			LayNodeInterface tempNode = (LayNodeInterface) nc.node();
			int yRank = tempNode.getInformation().getPrNodeInfo().getYRank();
			NodeList nodes = nodeLists.get(yRank);
			nodes.addLast(tempNode);
			nc.next();
		}
		return nodeLists;
	}

	/**
	 * Same layout as GetFullRankedNodeLists but indexed by x-rank. Every node must be a LayNode
	 * with a non-negative x-rank.
	 */
	public static Vector<NodeList> GetFullXRankedNodeLists(NodeList nodeList) {
		Vector<NodeList> nodeLists = new Vector<NodeList>();
		int count = GetMaxXRank(nodeList.nodes());
		for (int i = 0; i < (count + 1); i++) {
			nodeLists.add(i, new NodeList());
		}

		NodeCursor nc = nodeList.nodes();
		while (nc.ok()) {
			LayNode tempNode = (LayNode) nc.node();
			int xRank = tempNode.getInformation().getPrNodeInfo().getXRank();
			NodeList nodes = nodeLists.get(xRank);
			nodes.addLast(tempNode);
			nc.next();
		}
		return nodeLists;
	}

	/**
	 * Starts at rank 1, so nodes of rank 0 or below are left out, and empty ranks are dropped. The
	 * cursor is rewound for each rank and ends exhausted.
	 */
	public static Vector<NodeList> GetRankedNodeLists(NodeCursor nc) {
		Vector<NodeList> nodeLists = new Vector<NodeList>();
		int count = GetMaxRank(nc);
		for (int i = 1; i < (count + 1); i++) {
			NodeList nodes = new NodeList();
			nc.toFirst();
			while (nc.ok()) {
				LayNodeInterface tempNode = (LayNodeInterface) nc.node();
				int yRank = tempNode.getInformation().getPrNodeInfo().getYRank();
				if (yRank == i) {
					nodes.addLast(tempNode);
				}
				nc.next();
			}
			if (!nodes.isEmpty()) {
				nodeLists.add(nodes);
			}
		}
		return nodeLists;
	}

	/**
	 * Each subcolumn contributes its widest node. For example, widths [30,50] and [20] give
	 * 50+20=70.
	 */
	public static int TotalWidthOfUnterSpalten(List<NodeList> subcolumns) {
		int width = 0;
		for (int i = 0; i < subcolumns.size(); i++)
			width += ZHelper.GetMaxWidth(subcolumns.get(i));
		return width;
	}

	/**
	 * Each sublayer contributes its tallest node.
	 */
	public static int totalHeightOfSublayers(List<NodeList> sublayers) {
		int height = 0;
		for (int i = 0; i < sublayers.size(); i++)
			height += ZHelper.GetMaxHeight(sublayers.get(i));
		return height;
	}

	/**
	 * Counts the node's edges per side using the thousand band of each layout rule. From the
	 * counts it sets a minimum size of weightEdge times (the busier of the two opposite sides plus
	 * 3). The box only ever grows. For example, weightEdge 10 with 2 left and 4 right edges needs
	 * a width of 10×7=70, so a width of 50 becomes 70 and a width of 80 stays.
	 */
	public static void ScaleStructObj(LayNodeInterface currentNode, boolean bCalcBoundingBoxBU, int weightEdge) {
		int iLeftCmpEdgeOfNode = 0;
		int iTopCmpEdgeOfNode = 0;
		int iRightCmpEdgeOfNode = 0;
		int iBottomCmpEdgeOfNode = 0;

		Iterator iteratorOfEdges = currentNode.getEdges();
		while (iteratorOfEdges.hasNext()) {
			int iLayoutRule = ((LayEdgeInterface) iteratorOfEdges.next()).getInformation().GetLayoutRule();

			// logik s.6: Für BottomUp-Algorithmus die Kanten von oben nach unten und
			// von unten nach oben gleichsetzen.
			if (bCalcBoundingBoxBU) {
				// The bands shift by one: left becomes top, top becomes right, right becomes
				// bottom, and bottom wraps round to left. A rule of 3500 becomes 500.
				if (iLayoutRule < 3000)
					iLayoutRule += 1000;
				else
					iLayoutRule -= 3000;
			}

			// die ankommenden Kanten des Knoten findet man in folgenden Bereichen:
			if ((iLayoutRule >= 0) && (iLayoutRule < 1000))
				iLeftCmpEdgeOfNode++;
			else if ((iLayoutRule >= 1000) && (iLayoutRule < 2000))
				iTopCmpEdgeOfNode++;
			else if ((iLayoutRule >= 2000) && (iLayoutRule < 3000))
				iRightCmpEdgeOfNode++;
			else if ((iLayoutRule >= 3000) && (iLayoutRule < 4000))
				iBottomCmpEdgeOfNode++;
		}

		// logik s.1: Abhaengig von der Anzahl der ankommenden Links/Rech und oben/unten
		// schrumpft der Knoten im Positiven oder vergroessert sich
		int iDoubledSumHorizontal;
		int iDoubledSumVertical;

		// Only the busier side of each pair counts, not the sum. Left 2 with right 4 uses 4.
		iDoubledSumHorizontal = iLeftCmpEdgeOfNode > iRightCmpEdgeOfNode ? iLeftCmpEdgeOfNode : iRightCmpEdgeOfNode;
		iDoubledSumVertical = iBottomCmpEdgeOfNode > iTopCmpEdgeOfNode ? iBottomCmpEdgeOfNode : iTopCmpEdgeOfNode;

		int iRealBoundingBoxWidth = currentNode.getInformation().getBoundingBox().GetWidth();
		int iRealBoundingBoxHeight = currentNode.getInformation().getBoundingBox().GetHeight();

		int iDoubledWidth = weightEdge * (iDoubledSumHorizontal + 3); // 'zwischen den
																	// Links'
		int iDoubledHeight = weightEdge * (iDoubledSumVertical + 3); // 'zwischen den
																		// Links'

		ZBoundingBox newBoundingBox = currentNode.getInformation().getBoundingBox();
		if (iRealBoundingBoxWidth < iDoubledWidth)
			newBoundingBox.SetWidth(iDoubledWidth);

		if (iRealBoundingBoxHeight < iDoubledHeight)
			newBoundingBox.SetHeight(iDoubledHeight);

		// The original node, if any, gets a copy of the box, so later changes to one box do not
		// reach the other.
		currentNode.getInformation().setBoundingBox(newBoundingBox);
		LayNodeInterface originalNode = currentNode.getInformation().getPrNodeInfo().getOrigNode();
		if (originalNode != null) {
			originalNode.getInformation().setBoundingBox(newBoundingBox.createCopy());
		}
	}

	/**
	 * Liefert alle Kanten, die zwischen den Knoten p_sourceSp und p_targetSp liegen.
	 */
	public static EdgeList GetConEdges(LayNodeInterface p_sourceSp, LayNodeInterface p_targetSp) {
		EdgeList conEdges = new EdgeList();
		Iterator iter;

		// Scans whichever list is shorter, the source's out-edges or the target's in-edges. Both
		// lead to the same set: every edge directed from source to target, parallel ones included.
		// Edges from target to source are not returned.
		if (p_sourceSp.getOutDegree() < p_targetSp.getInDegree()) {
			iter = p_sourceSp.getOutEdges();
			while (iter.hasNext()) {
				LayEdgeInterface edg = (LayEdgeInterface) iter.next();
				if (edg.Target().equals(p_targetSp))
					conEdges.addLast(edg);
			}
		} else {
			iter = p_targetSp.getInEdges();
			while (iter.hasNext()) {
				LayEdgeInterface edg = (LayEdgeInterface) iter.next();
				if (edg.Source().equals(p_sourceSp))
					conEdges.addLast(edg);
			}
		}

		return conEdges;
	}

	/**
	 * Each node and edge is dereferenced to its original without a null check, so every one must
	 * have an original. Only ranks, the horizontal-routing flag and the central indicator are
	 * copied; positions are handled by MoveInOrigGraph.
	 */
	public static void copyInformationsToOriginal(LayGraphInterface lgi) {
		// restore nodes
		Iterator iter = lgi.nodeIterator();
		while (iter.hasNext()) {
			LayNodeInterface node = (LayNodeInterface) iter.next();
			LayNodeInterface origNode = node.getInformation().getPrNodeInfo().getOrigNode();
			origNode.getInformation().getPrNodeInfo().setYRank(node.getInformation().getPrNodeInfo().getYRank());
			origNode.getInformation().getPrNodeInfo().setXRank(node.getInformation().getPrNodeInfo().getXRank());
		}

		iter = lgi.edgeIterator();
		while (iter.hasNext()) {
			LayEdgeInterface edge = (LayEdgeInterface) iter.next();
			LayEdgeInterface origEdge = edge.getInformation().getPrEdgeInfo().GetOriginal();
			origEdge.getInformation().getPrEdgeInfo().SetHorizRouting(edge.getInformation().getPrEdgeInfo().isHorizRouting());
			origEdge.getInformation().getPrEdgeInfo().SetCentralIndicator(edge.getInformation().getPrEdgeInfo().GetCentralIndicator());
		}
	}

	public static void layoutEdges(EdgeList edgesProcess, LayGraphInterface graph, ILayParams params) {
		// A single router is built for the whole batch and reused for each edge.
		ZSingleEdgeRouter edgeRouter = new ZSingleEdgeRouter(params, graph);

		EdgeCursor edges = edgesProcess.edges();
		while (edges.ok()) {
			LayEdge currentEdge = (LayEdge) edges.edge();
			// Implicit edges are skipped and keep whatever points they had.
			if (!currentEdge.getInformation().IsImplicit())
				edgeRouter.routeEdge(currentEdge);
			edges.next();
		}
	}

	/**
	 * Inspects the original node's edges for each layout node. An edge whose two original
	 * endpoints both have layout nodes in graph can be added once from each end, so the list may
	 * hold duplicates.
	 */
	public static EdgeList gatherInterEdges(LayGraphInterface graph) {
		EdgeList interEdges = new EdgeList();
		Iterator nodes = graph.nodeIterator();
		while (nodes.hasNext()) {
			LayNodeInterface curNode = (LayNodeInterface) nodes.next();
			EdgeList curEdges = ZHelper.gatherInterEdges(curNode.getInformation().getPrNodeInfo().getOrigNode().edges());
			interEdges.addAll(curEdges.cursor());
		}
		return interEdges;
	}

	private static EdgeList gatherInterEdges(EdgeCursor edges) {
		EdgeList resultList = new EdgeList();
		// Advances the cursor it is given, so that cursor ends exhausted.
		for (EdgeCursor tmpCursor = edges; tmpCursor.ok(); tmpCursor.next()) {
			LayEdge curEdge = (LayEdge) tmpCursor.edge();
			if (isInterEdge(curEdge)) {
				resultList.addLast(curEdge);
			}
		}
		return resultList;
	}

	/**
	 * True when exactly one endpoint is locked (an exclusive or). Edges with both ends locked, or
	 * neither, are not counted.
	 */
	private static boolean isInterEdge(LayEdge edge) {
		boolean retVal = false;
		boolean srcLocked = edge.Source().getInformation().IsLocked();
		boolean tgtLocked = edge.Target().getInformation().IsLocked();

		if ((srcLocked && !tgtLocked) || (!srcLocked && tgtLocked)) {
			retVal = true;
		}
		return retVal;
	}

	/**
	 * Moves the given nodes by offset and adjusts only the edge parts that must follow. The node
	 * set gives constant-time membership checks, and the edge set holds each edge once even when
	 * both of its ends are in the group. The cursor is rewound before each of the three passes.
	 */
	public static void shiftNodes(NodeCursor nodes, Point offset) {
		HashSet<LayNodeInterface> nodeSet = new HashSet<LayNodeInterface>();
		HashSet<LayEdgeInterface> edgeSet = new HashSet<LayEdgeInterface>();

		// get set of nodes for fast update
		for (nodes.toFirst(); nodes.ok(); nodes.next()) {
			nodeSet.add((LayNodeInterface) nodes.node());
		}

		// find out the edges to update
		for (nodes.toFirst(); nodes.ok(); nodes.next()) {
			LayNodeInterface curNode = (LayNodeInterface) nodes.node();
			Iterator edges = curNode.getEdges();
			while (edges.hasNext()) {
				edgeSet.add((LayEdgeInterface) edges.next());
			}
		}

		// shift the nodes first
		int offX = offset.x;
		int offY = offset.y;

		for (nodes.toFirst(); nodes.ok(); nodes.next()) {
			LayNodeInterface curNode = (LayNodeInterface) nodes.node();
			curNode.getInformation().shift(offX, offY);
		}

		// now handle edges
		HashSet<LayEdgeInterface> edges = edgeSet;
		Iterator edgesIter = edges.iterator();
		while (edgesIter.hasNext()) {
			LayEdgeInterface currentEdge = (LayEdgeInterface) edgesIter.next();
			boolean sourceModified = nodeSet.contains(currentEdge.getSource());
			boolean targetModified = nodeSet.contains(currentEdge.getTarget());

			// An edge with both ends moved keeps its shape by moving its bend points. One with a
			// single moved end only moves that end's port, leaving the fixed end and the bends in
			// place.
			if (sourceModified && targetModified) {
				// both sides moved, simply move bend points
				currentEdge.shiftBends(offset);
			} else {
				if (sourceModified) {
					currentEdge.shiftSourcePort(offset);
				}
				if (targetModified) {
					currentEdge.shiftTargetPort(offset);
				}
			}
		}
	}

	/**
	 * Removes cells during the walk, leaving only locked nodes.
	 */
	public static void filterOutUnLocked(NodeList modifiable) {
		for (ListCell cell = modifiable.firstCell(); cell != null; cell = cell.succ()) {
			LayNode curNode = (LayNode) cell.getInfo();
			if (!curNode.getInformation().IsLocked())
				modifiable.removeCell(cell);
		}
	}

	/**
	 * The mirror of filterOutUnLocked, leaving only unlocked nodes.
	 */
	public static void filterOutLocked(NodeList modifiable) {
		for (ListCell cell = modifiable.firstCell(); cell != null; cell = cell.succ()) {
			LayNode curNode = (LayNode) cell.getInfo();
			if (curNode.getInformation().IsLocked())
				modifiable.removeCell(cell);
		}
	}

	/**
	 * Starts from the larger of curMin and the node's rank plus one, then lowers it to any marked
	 * priority-0 successor's rank. The result can therefore fall below rank+1. For example, rank 3
	 * with curMin 2 starts at 4, and a qualifying successor at rank 2 brings it to 2. With no
	 * out-edges it returns rank+1 and ignores curMin.
	 */
	public static int minRankAmongSucc(LayNode currentNode, int curMin) {
		int result = curMin;
		int curRank = currentNode.getInformation().getPrNodeInfo().getYRank();
		if (currentNode.getOutDegree() == 0) {
			// no successor nodes at all
			return curRank + 1;
		}
		if (curMin > curRank + 1)
			result = curMin;
		else
			result = curRank + 1;
		Iterator succ = currentNode.getSucessorNodes();
		while (succ.hasNext()) {
			LayNode tmpNode = (LayNode) succ.next();
			if (tmpNode.isPriority0() && tmpNode.getInformation().getPrNodeInfo().isMarked()) {
				int tmpMin = tmpNode.getInformation().getPrNodeInfo().getYRank();
				result = Math.min(result, tmpMin);
			}
		}
		return result;
	}

	/**
	 * Counts only predecessors that are priority-0, in the same component and marked. It returns 0
	 * when there is none.
	 */
	public static int maxRankAmongPredSameCompo(LayNode lnis) {
		int maxRank = 0, rank = 0;
		int compo = lnis.getInformation().getPrNodeInfo().getCompo();
		Iterator i = lnis.getPredecessorNodes();
		while (i.hasNext()) {
			LayNode pred = (LayNode) i.next();
			int ompo = pred.getInformation().getPrNodeInfo().getCompo();
			if (pred.isPriority0() && (ompo == compo)) {
				if (pred.getInformation().getPrNodeInfo().isMarked()) {
					rank = pred.getInformation().getPrNodeInfo().getYRank();
					maxRank = Math.max(maxRank, rank);
				}
			}
		}
		return maxRank;
	}

	/**
	 * Maps each thousand band of the layout rule to an alignment value. Rules below 0 or from 4000
	 * up map to 0.
	 */
	public static int layoutRuleToAlign(int lyRule) {
		int align = 0;
		if (lyRule >= 0 && lyRule < 1000) {
			align = 3;
		} else if (lyRule >= 1000 && lyRule < 2000) {
			align = 2;
		} else if (lyRule >= 2000 && lyRule < 3000) {
			align = 4;
		} else if (lyRule >= 3000 && lyRule < 4000) {
			align = 1;
		}
		return align;
	}

	public static class AAlign {
		/**
		 * Each row pairs an alignment with its opposite: 1 with 2, 3 with 4, and 0 with itself.
		 */
		private static final int[][] opposites = { { 0, 0 }, { 1, 2 }, { 2, 1 }, { 3, 4 }, { 4, 3 }, };

		/**
		 * oppositeAlign(3) returns 4. An argument outside 0..4 throws
		 * ArrayIndexOutOfBoundsException.
		 */
		public static final int oppositeAlign(int align) {
			return opposites[align][1];
		}
	}

	/**
	 * Nodes with y-rank at most 0 are placed in a square grid of side ceil(sqrt(n)), starting at
	 * rank 1 and to the right of the widest x-rank in those ranks. startX is read while the
	 * satellites still hold their old ranks, so they do not count toward it.
	 */
	public static void HandleSatellites(LayGraphInterface lgi) {
		NodeList satellites = new NodeList();
		// filter out stacked nodes
		Iterator ni = lgi.nodeIterator();
		while (ni.hasNext()) {
			LayNodeInterface curNode = (LayNodeInterface) ni.next();
			if (curNode.getInformation().getPrNodeInfo().getYRank() <= 0)
				satellites.addLast(curNode);
		}
		// make nxn square below
		int maxSatellites = (int) Math.ceil(Math.sqrt(satellites.size()));

		int startX = ZHelper.GetMaxXRankForRanksRange(lgi, 1, maxSatellites);
		int rank = 1;
		int currentX = 1;
		NodeCursor nc = satellites.nodes();
		while (nc.ok()) {
			LayNode curNode = (LayNode) nc.node();
			curNode.getInformation().getPrNodeInfo().setYRank(rank);
			curNode.getInformation().getPrNodeInfo().setXRank(startX + currentX);
			currentX++;
			if (currentX > maxSatellites) {
				currentX = 1;
				rank++;
			}
			nc.next();
		}
	}

	/**
	 * Collects unlocked edges whose two endpoints are both central nodes with different priority
	 * orders. It returns a cursor over a new list, so the iterator passed in ends exhausted.
	 */
	public static EdgeCursor findInterClusterEdges(Iterator<ILayoutEdge> edges) {
		EdgeList curLockedEdges = new EdgeList();
		Iterator iter = edges;
		while (iter.hasNext()) {
			LayEdgeInterface curEdge = (LayEdgeInterface) iter.next();
			if (!curEdge.getInformation().IsLocked() && curEdge.Source().getInformation().GetPrioOrder() != curEdge.Target().getInformation().GetPrioOrder()
					&& curEdge.Source().isCentralNode() && curEdge.Target().isCentralNode()) {
				curLockedEdges.add(curEdge);
			}
		}
		return curLockedEdges.edges();
	}

	/**
	 * IsPointNearLane uses this as a strict limit, so a distance of exactly 10 does not count as
	 * near.
	 */
	public static final int LANE_BORDER_CRITICAL_VALUE = 10; // for pixel plus
																// or minus
																// (Feinjustage)

	public static void ClearAllMarks(LayGraphInterface lgi) {
		// Clears the node marks that maxRankAmongPred, minRankAmongSucc and related methods check,
		// as well as every edge mark.
		Iterator ni = lgi.nodeIterator();
		while (ni.hasNext()) {
			LayNodeInterface curNode = (LayNodeInterface) ni.next();
			curNode.getInformation().getPrNodeInfo().setIsMarked(false);
		}

		Iterator ei = lgi.edgeIterator();
		while (ei.hasNext()) {
			LayEdgeInterface curEdge = (LayEdgeInterface) ei.next();
			curEdge.getInformation().getPrEdgeInfo().SetMark(false);
		}
	}

	/**
	 * Makes one linear scan over the nodes and adds every node whose component id matches.
	 */
	private static GraphComponent getNodesOfComponent(NodeList nodes, int rootComponent) {
		GraphComponent comp = new GraphComponent();
		NodeCursor nc = nodes.nodes();
		while (nc.ok()) {
			LayNodeInterface node = (LayNode) nc.node();
			int ompo = node.getInformation().getPrNodeInfo().getCompo();
			if (ompo == rootComponent)
				comp.addMember(node);
			nc.next();
		}
		return comp;
	}

	/**
	 * Produces one entry per id from 1 to numCompos, each built by its own full scan, so an id
	 * with no nodes still gets an empty component. Nodes with id 0 or above numCompos appear in no
	 * entry.
	 */
	public static List<GraphComponent> getComponents(NodeList nodes, int numCompos) {
		List<GraphComponent> res = new ArrayList<GraphComponent>();
		// components starts with 1 !!!
		for (int i = 1; i < numCompos + 1; i++) {
			res.add(getNodesOfComponent(nodes, i));
		}
		return res;
	}
}
