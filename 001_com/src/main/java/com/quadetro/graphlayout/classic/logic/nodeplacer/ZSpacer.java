/*
 * Places a new subgraph's framed bounding box inside a larger graph and, when asked, pushes locked
 * nodes of that graph downward to make room. arrangeSubGraphInGraph drives the flow.
 * findSpaceForSubGraph either lines standalone subgraphs up along x using the shared
 * m_xOfCurrentSubGraph cursor, or docks the box beside the locked end of the best inter-edge
 * through a NodePosCalc subclass. insertBoxIntoGraphSpace then measures how deep overlapping nodes
 * cut into the box, shifts the box and the locked nodes below its anchor, and records the
 * overlapping nodes' edges in m_movedEdges. Finally the subgraph is moved by the gap between the
 * chosen location and its own framed origin.
 */
package com.quadetro.graphlayout.classic.logic.nodeplacer;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.Canvas;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;

import java.awt.Point;
import java.awt.Rectangle;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.NodeCursor;
import y.base.NodeList;
import y.base.YList;

public class ZSpacer {
	protected LayGraphInterface m_Graph;
	/**
	 * Edges of nodes found in inserted boxes, gathered over every insertBoxIntoGraphSpace call
	 * without duplicates; getMovedEdges returns this same list.
	 */
	private EdgeList m_movedEdges = new EdgeList();
	protected ILayParams m_Layparam;
	/**
	 * Running x at which the next standalone subgraph box is placed; starts at 0 and is advanced
	 * by each box's width, then grid-aligned.
	 */
	protected int m_xOfCurrentSubGraph;

	public void insertBoxIntoGraphSpace(ZBoundingBox box, LayGraphInterface newSubGraph) {
		NodeList nodesToBeMoved = getNodesToBeMoved(box);
		// makeSpace runs only when getNodesToBeMoved returns at least one node, so a box that
		// lands in free space leaves the graph as it is.
		if (nodesToBeMoved.size() > 0) {
			makeSpace(box, nodesToBeMoved);
			final NodeCursor nc = nodesToBeMoved.nodes();
			while (nc.ok()) {
				addMovedEdges(nc.node().edges());
				nc.next();
			}
		}
	}

	public void assureNodesInBounds(YList graphs) {
		// Translates the whole graph once by the combined offset that getMaxOffsetToBounds gathers
		// from all nodes against BOUNDS.
		Point p = getMaxOffsetToBounds(m_Graph.nodes(), BOUNDS);
		m_Graph.translate(p.x, p.y);
	}

	private final static Rectangle BOUNDS = new Rectangle(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE);

	protected Point getMaxOffsetToBounds(NodeCursor nc, Rectangle bounds) {
		int absx = 0;
		int absy = 0;
		// Rewinding first lets a cursor that was already advanced still visit every node.
		nc.toFirst();

		while (nc.ok()) {
			LayNodeInterface node = (LayNodeInterface) nc.node();
			Point offset = getNodeOffsetToBounds(node.getInformation().getBoundingBox(), bounds);
			absx = getAbsMaxOffset(offset.x, absx);
			absy = getAbsMaxOffset(offset.y, absy);
			nc.next();
		}
		return new Point(absx, absy);
	}

	/**
	 * Starts each limit at the box's own edge and tightens it per node, so each delta is the depth
	 * one side is overlapped. Example: box at (100,100) with bottom-right (150,140) and anchor
	 * (120,110); a node at (130,125) gives b 130 and c 125, so right 20 and bottom 15; a node at
	 * (90,95) sized 20x10 gives d 110 and e 105, so left 10 and top 5.
	 */
	protected DeltaData calculateDeltaForBox(ZBoundingBox newSubGraphBnds, NodeList theLockedNodes) {
		int b = newSubGraphBnds.GetBottomRight().x;
		int c = newSubGraphBnds.GetBottomRight().y;
		int d = newSubGraphBnds.getLocation().x;
		int e = newSubGraphBnds.getLocation().y;

		NodeCursor nc = theLockedNodes.nodes();
		while (nc.ok()) {
			final LayNodeInterface node = (LayNodeInterface) nc.node();

			final Point anchor = node.getInformation().getBoundingBox().getLocation();

			// A node whose top-left lies right of the box anchor cuts in from the right and pulls
			// b left; any other node pushes d right by its own right edge. The y test below does
			// the same for bottom and top.
			if (anchor.x > newSubGraphBnds.GetAnchor().x) {
				b = Math.min(anchor.x, b);
			} else
				d = Math.max(anchor.x + node.getInformation().getBoundingBox().GetWidth(), d);

			if (anchor.y > newSubGraphBnds.GetAnchor().y) {
				c = Math.min(anchor.y, c);
			} else
				e = Math.max(anchor.y + node.getInformation().getBoundingBox().GetHeight(), e);

			nc.next();
		}

		final int deltaB = newSubGraphBnds.GetBottomRight().x - b;
		final int deltaC = newSubGraphBnds.GetBottomRight().y - c;
		final int deltaD = d - newSubGraphBnds.getLocation().x;
		final int deltaE = e - newSubGraphBnds.getLocation().y;
		// The constructor takes top, right, bottom, left, so deltaE becomes the top delta and
		// deltaD the left one.
		return new DeltaData(deltaE, deltaB, deltaC, deltaD);
	}

	protected NodeList getNodesToBeMoved(Rectangle relevantBounds) {
		final NodeList theLockedNodes = getNodesInBox(relevantBounds);
		ZHelper.filterOutUnLocked(theLockedNodes);
		return theLockedNodes;
	}

	private void makeSpace(ZBoundingBox newSubGraph, NodeList theLockedNodes) {
		final DeltaData deltaData = calculateDeltaForBox(newSubGraph, theLockedNodes);
		// The anchor is read before the box is shifted down by the top delta; it decides which
		// nodes the second makeSpace pushes.
		Point curAnchor = newSubGraph.GetAnchor();
		newSubGraph.translate(0, deltaData.getDeltaTop());

		makeSpace(m_Graph.nodes(), curAnchor, deltaData);
	}

	/**
	 * Makes only vertical room: left and right deltas are cleared, and each locked node whose top
	 * lies strictly below curAnchor.y moves down by bottom plus top delta, e.g. 15 + 5 = 20 in the
	 * calculateDeltaForBox example. Nodes are collected first and shifted together afterwards.
	 */
	protected void makeSpace(NodeCursor nc, Point curAnchor, DeltaData deltaData) {
		deltaData.setDeltaLeft(0);
		deltaData.setDeltaRight(0);

		final NodeList locked = new NodeList();
		while (nc.ok()) {
			final LayNodeInterface node = (LayNodeInterface) nc.node();
			if (node.getInformation().IsLocked() && node.getInformation().getBoundingBox().getLocation().y > curAnchor.y)
				locked.add(node);
			nc.next();
		}

		final Point p = new Point(0, deltaData.getDeltaBottom() + deltaData.getDeltaTop());
		ZHelper.shiftNodes(locked.nodes(), p);
	}

	/**
	 * The four side overlaps from calculateDeltaForBox; each stays 0 unless set.
	 */
	protected static class DeltaData {
		private int deltaTop = 0;

		private int deltaBottom = 0;

		private int deltaLeft = 0;

		private int deltaRight = 0;

		public DeltaData(int top, int right, int bottom, int left) {
			setDeltaBottom(bottom);
			setDeltaLeft(left);
			setDeltaRight(right);
			setDeltaTop(top);
		}

		public int getDeltaTop() {
			return deltaTop;
		}

		public void setDeltaTop(int deltaTop) {
			this.deltaTop = deltaTop;
		}

		public int getDeltaBottom() {
			return deltaBottom;
		}

		public void setDeltaBottom(int deltaBottom) {
			this.deltaBottom = deltaBottom;
		}

		public int getDeltaLeft() {
			return deltaLeft;
		}

		public void setDeltaLeft(int deltaLeft) {
			this.deltaLeft = deltaLeft;
		}

		public int getDeltaRight() {
			return deltaRight;
		}

		public void setDeltaRight(int deltaRight) {
			this.deltaRight = deltaRight;
		}
	}

	protected void addMovedEdges(EdgeCursor ec) {
		// Rewinds the cursor, then appends each edge not yet held; contains scans the whole list
		// for every edge.
		ec.toFirst();
		while (ec.ok()) {
			final LayEdgeInterface edge = (LayEdgeInterface) ec.edge();
			if (m_movedEdges.contains(edge) == false)
				m_movedEdges.add(edge);
			ec.next();
		}
	}

	protected Point getNodeOffsetToBounds(Rectangle nodeBnds, Rectangle bounds) {
		// Returns (0,0) when the node lies wholly inside bounds, which holds exactly when their
		// intersection equals the node rectangle; otherwise the shift from getOffsetBetweenBounds.
		final Point retVal = new Point(0, 0);
		Rectangle intersection = bounds.intersection(nodeBnds);
		if (intersection.equals(nodeBnds) == false) {
			Point offset = getOffsetBetweenBounds(nodeBnds, bounds);
			return offset;
		}
		return retVal;
	}

	protected NodeList getNodesInBox(Rectangle bndsOfLockedNodes) {
		// Collects, in graph order, every node whose bounding box intersects the rectangle;
		// Rectangle.intersects needs shared area, so boxes that only touch along an edge are left
		// out.
		final NodeList re = new NodeList();
		NodeCursor nc = m_Graph.nodes();
		while (nc.ok()) {
			LayNode node = (LayNode) nc.node();
			if (isNodeInBox(bndsOfLockedNodes, node))
				re.addLast(node);
			nc.next();
		}
		return re;
	}

	private static boolean isNodeInBox(Rectangle bndsOfLockedNodes, LayNodeInterface node) {
		Rectangle nodeBnds = new Rectangle(node.getInformation().getBoundingBox());
		return bndsOfLockedNodes.intersects(nodeBnds);
	}

	private static LayNode GetInnerNode(LayEdge le) {
		// Takes the target whenever the source is locked, so when both ends are locked the target
		// is returned.
		LayNode re = (LayNode) le.source();
		if (re.getInformation().IsLocked())
			re = (LayNode) le.target();
		return re;
	}

	/**
	 * Ranks the edges by the priorities of their end nodes (both zero ranks
	 * highest, both non-zero lowest). Among equally ranked edges the one whose
	 * inner node has the smallest y wins.
	 */
	public static LayEdgeInterface FindBestEdge(EdgeList edgeList) {
		// The first edge always beats the starting rank of -1, so bestY comes from a real node
		// before any y comparison.
		if (edgeList.size() == 0)
			return null;

		int dominantUnlockedEdge = -1;
		int bestY = -9999999;
		LayEdge re = null;

		EdgeCursor ec = edgeList.edges();
		while (ec.ok()) {
			LayEdge actEdge = (LayEdge) ec.edge();

			int srcPr = ((LayNode) actEdge.source()).getInformation().GetPriority();
			int tarPr = ((LayNode) actEdge.target()).getInformation().GetPriority();
			int edgeUnlockedness = 0;

			if (srcPr == 0 && tarPr == 0)
				edgeUnlockedness = 4;
			else if (srcPr == 0 && tarPr != 0)
				edgeUnlockedness = 3;
			else if (srcPr != 0 && tarPr == 0)
				edgeUnlockedness = 2;
			else if (srcPr != 0 && tarPr != 0)
				edgeUnlockedness = 1;
			else
				edgeUnlockedness = 0;

			if (edgeUnlockedness > dominantUnlockedEdge) {
				dominantUnlockedEdge = edgeUnlockedness;
				re = actEdge;
				bestY = GetInnerNode(actEdge).getInformation().getBoundingBox().getLocation().y;
			}

			else if (edgeUnlockedness == dominantUnlockedEdge) {
				LayNode n = GetInnerNode(actEdge);
				// Strict less-than keeps the earlier edge when two inner nodes share a y.
				if (n.getInformation().getBoundingBox().getLocation().y < bestY) {
					re = actEdge;
					bestY = n.getInformation().getBoundingBox().getLocation().y;
				}
			}
			ec.next();
		}
		return re;
	}

	/**
	 * Picks the new and locked ends by the source's lock flag, then picks a calculator: from the
	 * edge's layout rule when its priority is non-zero, else from node priorities and ranks.
	 */
	private ZBoundingBox GetPositionAtEdge(EdgeList erks, LayGraphInterface newSubGraph) {
		final LayEdgeInterface erk = FindBestEdge(erks);
		LayNodeInterface erkNew, erkLocked;
		if (erk.Source().getInformation().IsLocked()) {
			erkNew = erk.Target();
			erkLocked = erk.Source();
		} else {
			erkNew = erk.Source();
			erkLocked = erk.Target();
		}

		NodePosCalc calc = null;
		if (erk.getInformation().GetPriority() != 0) {
			int align = ZHelper.layoutRuleToAlign(erk.getInformation().GetLayoutRule());
			// The align value is reversed when the locked end is not the central node; each
			// handled value selects one calculator.
			if (erkLocked.isNOTCentralNode())
				align = ZHelper.AAlign.oppositeAlign(align);
			switch (align) {
				case 3:
					calc = new NodePosCalcAbove();
					break;
				case 4:
					calc = new NodePosCalcBelow();
					break;
				case 1:
					calc = new NodePosCalcLeft();
					break;
				case 2:
					calc = new NodePosCalcRight();
					break;
				default:
					break;
			}
		} else { // else runtime heuristik
			// Fallback order: a new node of priority 1 puts the box right; a locked node of
			// priority 1 puts it left; on equal y rank the box goes right unless the locked node's
			// x rank is greater; otherwise it goes below a locked source and above a locked
			// target.
			if (erkNew.getInformation().GetPriority() == 1)
				calc = new NodePosCalcRight();
			else if (erkLocked.getInformation().GetPriority() == 1)
				calc = new NodePosCalcLeft();
			else if (erkLocked.getInformation().getPrNodeInfo().getYRank() == erkNew.getInformation()
					.getPrNodeInfo().getYRank()) {
				if (erkLocked.getInformation().getPrNodeInfo().getXRank() <= erkNew.getInformation()
						.getPrNodeInfo().getXRank())
					calc = new NodePosCalcRight();
				else
					calc = new NodePosCalcLeft();
			} else if (erkLocked == erk.Source())
				calc = new NodePosCalcBelow();
			else
				calc = new NodePosCalcAbove();
		}
		return calc.getBox(newSubGraph, erkNew, erkLocked);
	}

	/**
	 * Docks the framed subgraph box so that the new end's counterpart lines up with the locked
	 * node; subclasses supply only the location rule.
	 */
	private abstract class NodePosCalc {
		protected ZBoundingBox getBox(LayGraphInterface newSubGraph, LayNodeInterface erkNew,
				LayNodeInterface erkLocked) {
			// Finds the subgraph node standing for erkNew; its anchor offset from the framed
			// corner is kept and set as the moved box's anchor.
			final LayNode orgN = GetNodeForOriginal(erkNew, newSubGraph);
			Point orgNP = orgN.getInformation().getBoundingBox().GetAnchor();
			ZBoundingBox nsubGraph = newSubGraph.getBoundingBox();
			addFrame(nsubGraph);

			final int diffXOffAnch = orgNP.x - nsubGraph.getLocation().x;
			final int diffYOffAnch = orgNP.y - nsubGraph.getLocation().y;

			final Point p = getNewGraphBoxLocation(nsubGraph, orgNP, erkLocked);

			nsubGraph.setLocation(p);
			nsubGraph.SetAnchor(diffXOffAnch, diffYOffAnch);

			return nsubGraph;
		}

		protected abstract Point getNewGraphBoxLocation(ZBoundingBox newSubGraphBox, Point existingNode,
				LayNodeInterface lockedNode);
	}

	/**
	 * Vertical docking puts the new node's anchor x on the locked node's anchor x: with the box at
	 * x 40, node anchor at 70 and locked anchor at 200, the box goes to 200 - 30 = 170.
	 */
	private abstract class NodePosCalcVertical extends NodePosCalc {
		protected Point getNewGraphBoxLocation(ZBoundingBox newSubGraphBox, Point existingNode,
				LayNodeInterface lockedNode) {
			final int diffXOffAnch = existingNode.x - newSubGraphBox.getLocation().x;

			final int x = lockedNode.getInformation().getBoundingBox().GetAnchor().x - diffXOffAnch;

			final int y = getYPositionForNewBox(lockedNode, newSubGraphBox);

			return new Point(x, y);
		}

		protected abstract int getYPositionForNewBox(LayNodeInterface lockedNode, ZBoundingBox newSubGraphBox);
	}

	/**
	 * Same alignment on y, used when docking beside the locked node.
	 */
	private abstract class NodePosCalcHoriz extends NodePosCalc {
		protected Point getNewGraphBoxLocation(ZBoundingBox newSubGraphBox, Point existingNode,
				LayNodeInterface lockedNode) {
			final int diffYOffAnch = existingNode.y - newSubGraphBox.getLocation().y;

			final int x = getXPositionForNewBox(lockedNode, newSubGraphBox);
			final int y = lockedNode.getInformation().getBoundingBox().GetAnchor().y - diffYOffAnch;
			return new Point(x, y);
		}

		protected abstract int getXPositionForNewBox(LayNodeInterface lockedNode, ZBoundingBox newSubGraphBox);
	}

	private class NodePosCalcAbove extends NodePosCalcVertical {
		protected int getYPositionForNewBox(LayNodeInterface lockedNode, ZBoundingBox newSubGraphBox) {
			// The box's bottom edge meets the locked node's top edge.
			return lockedNode.getInformation().getBoundingBox().getLocation().y - newSubGraphBox.GetHeight();
		}
	}

	private class NodePosCalcBelow extends NodePosCalcVertical {
		protected int getYPositionForNewBox(LayNodeInterface lockedNode, ZBoundingBox newSubGraphBox) {
			// The box's top edge starts at the locked node's bottom edge.
			return lockedNode.getInformation().getBoundingBox().getLocation().y
					+ lockedNode.getInformation().getBoundingBox().GetHeight();
		}
	}

	private class NodePosCalcLeft extends NodePosCalcHoriz {
		protected int getXPositionForNewBox(LayNodeInterface lockedNode, ZBoundingBox newSubGraphBox) {
			// The box's right edge meets the locked node's left edge.
			return lockedNode.getInformation().getBoundingBox().getLocation().x - newSubGraphBox.GetWidth();
		}
	}

	private class NodePosCalcRight extends NodePosCalcHoriz {
		protected int getXPositionForNewBox(LayNodeInterface lockedNode, ZBoundingBox newSubGraphBox) {
			// The box's left edge starts at the locked node's right edge.
			return lockedNode.getInformation().getBoundingBox().getLocation().x
					+ lockedNode.getInformation().getBoundingBox().GetWidth();
		}
	}

	/**
	 * Lines standalone boxes up left to right: with the cursor at 0 and a framed width of 130, the
	 * box is shifted by 0 and the cursor becomes AlignToGrid(130) for the next box.
	 */
	public ZBoundingBox findSpaceForStandaloneSubGraph(LayGraphInterface newSubGraph) {
		ZBoundingBox standAlonenewSubGraph = newSubGraph.getBoundingBox();
		addFrame(standAlonenewSubGraph);

		// place graphs next to each other along x
		standAlonenewSubGraph.translate(m_xOfCurrentSubGraph, 0);
		m_xOfCurrentSubGraph += standAlonenewSubGraph.GetWidth();
		m_xOfCurrentSubGraph = Canvas.AlignToGrid(m_xOfCurrentSubGraph);
		// Keeps the anchor's x offset but sets its y offset to zero.
		standAlonenewSubGraph.SetAnchor(standAlonenewSubGraph.GetAnchorXOff(), 0);
		return standAlonenewSubGraph;
	}

	public static LayNode GetNodeForOriginal(LayNodeInterface n, LayGraphInterface g) {
		// Linear identity search for the subgraph node whose original node is n; returns null when
		// none maps back to n.
		final NodeCursor nc = g.nodes();
		while (nc.ok()) {
			LayNode re = (LayNode) nc.node();
			if (re.getInformation().getPrNodeInfo().getOrigNode() == n) {
				return re;
			}
			nc.next();
		}
		return null;
	}

	public ZSpacer(LayGraphInterface fullGraph, ILayParams layparam) {
		m_Graph = fullGraph;
		m_xOfCurrentSubGraph = 0;
		m_Layparam = layparam;
	}

	protected void addFrame(ZBoundingBox bb) {
		// Adds the layout spacing around the box and moves the anchor offsets by the same amounts.
		// With Rectangle's grow and a spacing of 10, x goes from 50 to 40 and the x offset from 5
		// to 15, so the anchor stays at 55.
		final int xDiff = m_Layparam.getLayXSpacing();
		final int yDiff = m_Layparam.getLayYSpacing();
		bb.grow(xDiff, yDiff);
		bb.SetAnchor(bb.GetAnchorXOff() + xDiff, bb.GetAnchorYOff() + yDiff);
	}

	protected void removeFrame(ZBoundingBox bb) {
		// Reverses addFrame using the same spacing values.
		final int xDiff = m_Layparam.getLayXSpacing();
		final int yDiff = m_Layparam.getLayYSpacing();
		bb.grow(-xDiff, -yDiff);
		bb.SetAnchor(bb.GetAnchorXOff() - xDiff, bb.GetAnchorYOff() - yDiff);
	}

	public Point compensateOffsetToZero(Point p, LayGraphInterface graph) {
		// Turns a target location into a translation by subtracting the graph's framed origin in
		// place: target (300,80) with origin (40,20) gives (260,60). The passed point itself is
		// changed and returned.
		final ZBoundingBox bb = graph.getBoundingBox();
		addFrame(bb);
		p.translate(-bb.x, -bb.y);
		return p;
	}

	protected static int getAbsMaxOffset(int newOffset, int oldOffset) {
		// A positive offset keeps the larger of itself and the running value, a negative one the
		// smaller, and zero changes nothing; e.g. 30 then 40 gives 40.
		if (newOffset != 0) {
			if (newOffset > 0)
				oldOffset = Math.max(oldOffset, newOffset);
			else
				oldOffset = Math.min(oldOffset, newOffset);

		}
		return oldOffset;
	}

	protected static Point getOffsetBetweenBounds(Rectangle nodeBnds, Rectangle bounds) {
		// The result is the left overhang minus the right overhang of nodeBnds beyond bounds. With
		// bounds (0,0,100,100): a node at x -30, width 20, gives union x -30, width 130,
		// center2xOff -30 and shift +30; a node at x 90 gives union width 110, center2xOff 10 and
		// shift -10.
		Rectangle unionBnds = bounds.union(nodeBnds);

		int center2xOff = unionBnds.getLocation().x
				+ (unionBnds.getLocation().x + unionBnds.width)
				- (bounds.getLocation().x + bounds.width);
		int center2yOff = unionBnds.getLocation().y
				+ (unionBnds.getLocation().y + unionBnds.height)
				- (bounds.getLocation().y + bounds.height);

		int signedDiffX = bounds.getLocation().x - center2xOff;
		int signedDiffY = bounds.getLocation().y - center2yOff;

		return new Point(signedDiffX, signedDiffY);
	}

	protected ZBoundingBox findSpaceForSubGraph(LayGraphInterface newSubGraph) {
		// Without inter-edges from gatherInterEdges the subgraph is placed as standalone;
		// otherwise it is docked to the best inter-edge.
		EdgeList erks = ZHelper.gatherInterEdges(newSubGraph);
		ZBoundingBox newBnds;
		if (erks.size() == 0)
			newBnds = findSpaceForStandaloneSubGraph(newSubGraph);
		else
			newBnds = GetPositionAtEdge(erks, newSubGraph);
		return newBnds;
	}

	public EdgeList getMovedEdges() {
		return m_movedEdges;
	}

	public void arrangeSubGraphInGraph(LayGraphInterface newSubGraph) {
		ZBoundingBox newBnds = findSpaceForSubGraph(newSubGraph);

		// Room is made only when isMakeSpace is set and the graph has locked nodes or is a partial
		// layout; in every case the subgraph is then moved to the chosen location.
		if (m_Layparam.isMakeSpace()
				&& (m_Graph.hasLockedNodes() || m_Graph.isPartialLayout()))
			insertBoxIntoGraphSpace(newBnds, newSubGraph);

		ZHelper.MoveInOrigGraph(
			newSubGraph,
			compensateOffsetToZero(newBnds.getLocation(), newSubGraph));

	}

}
