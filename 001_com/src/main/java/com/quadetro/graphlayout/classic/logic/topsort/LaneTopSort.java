package com.quadetro.graphlayout.classic.logic.topsort;

import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.canvas.LaneCanvas;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.lane.LaneCell;
import com.quadetro.graphlayout.classic.logic.lane.LayLaneBorder;

import java.util.Iterator;
import java.util.Vector;

import y.base.NodeCursor;
import y.base.NodeList;

/**
 * Top sort for lane graphs that adds lane-aware placement of satellite nodes on top of ZGGTopSort.
 */
public class LaneTopSort extends ZGGTopSort {

	/**
	 * Constructs a new instance of an algorithm for lane layed out graph parts.
	 * 
	 * @param graph
	 *            the graph to be laid out
	 * @param layParam
	 *            parameters to be used during layout
	 */
	public LaneTopSort(LayGraphInterface graph, ILayParams layParam) {
		super(graph, layParam);
	}

	/**
	 * Arrange annotated, not started and not part of the main proces path
	 * nodes.
	 */
	public void HandleSatellites() {
		LaneCell curCell;
		LayLaneBorder curVertBorder;
		// The canvas must be a LaneCanvas, or this cast fails.
		LaneCanvas laneCan = (LaneCanvas) CanvasManager.getCanvas();
		for (LaneCell laneCell : laneCan.getLaneCells()) {
			curCell = laneCell;
			// we need the vertical lane data
			curVertBorder = curCell.getVertBorder();
			// Rank 0 is passed for every cell, so the first row placed in each cell gets Y rank 1.
			processNotStrBldNodes(0, curVertBorder, curCell
					.getNodes(m_Graph.nodes()));
		}
	}

	private void processNotStrBldNodes(int iRank, LayLaneBorder curBorder,
			NodeList allMembers) {
		Vector startNodes;
		startNodes = ZHelper.GetFullXRankedNodeLists(allMembers);
		int iCurAddY = iRank + 1;
		int iCurX = 0;
		int iCurY = 0;
		// With lane optimization there is no width limit and all nodes share one row. Otherwise a
		// row breaks when its width would reach the border size; for example, with border 100 and
		// widths 40, 40 and 40, the third node starts a new row.
		int iWidthLimit = m_Layparam.isOptimizeLanes() ? Integer.MAX_VALUE : curBorder.getSize();
		LayNodeInterface actualNode;
		LayNodeInterface upperNode;
		ZHelper.GetFullRankedNodeLists(allMembers);
		// Only the first list is processed, so an empty result vector fails here.
		NodeCursor ncOpt = ((NodeList) startNodes.get(0)).nodes();
		while (ncOpt.ok()) {
			// Only nodes still at Y rank 0 are placed. Nodes that already have a rank are skipped
			// and use no row width.
			actualNode = (LayNodeInterface) ncOpt.node();
			// have we been here before ?
			if (actualNode.getInformation().getPrNodeInfo().getYRank() == 0) {
				// apparently not, let' see if we need a new horizontal or
				// vertical
				// branch
				if ((iCurY + actualNode.getInformation().getBoundingBox()
						.GetWidth()) < iWidthLimit) { // new horizontal
					iCurX++;
					// move following nodes to the right
					iCurY += actualNode.getInformation().getBoundingBox()
							.GetWidth();
				} else { // new vertical branch
					// A new row restarts the X count at 1, raises the Y rank to assign by one, and
					// starts the accumulated width with this node's width.
					iCurX = 1;
					iCurAddY++;
					// reset Y width
					iCurY = actualNode.getInformation().getBoundingBox()
							.GetWidth();
				}
				// there could be an implici adjacent node, so try to find one
				upperNode = getImplicitAdj(actualNode);
				// give our node a rank that allows the XRank order determined
				// in ZHelper.GetFullXRankedNodeLists to make sense
				if (upperNode != null) {
					// give our node a rank that sorts it one below upperNode
					if (!actualNode.getInformation().getCell().getHorizBorder()
							.equals(
									upperNode.getInformation().getCell()
											.getHorizBorder())) {
						// if the nodes come from 2 different cells we want to
						// protect the border
						// YRank. upperNode may be at a low position, ZZHelper
						// will not overule this config
						actualNode.getInformation().getPrNodeInfo().setYRank(
								iCurAddY);
					} else {
						// they are on the same level, flush them
						actualNode.getInformation().getPrNodeInfo().setYRank(
								upperNode.getInformation().getPrNodeInfo()
										.getYRank());
					}
					// iCurX is the node's 1-based position within its current row.
					actualNode.getInformation().getPrNodeInfo().setXRank(iCurX);
				} else {
					actualNode.getInformation().getPrNodeInfo().setYRank(
							iCurAddY);
					// the XRank is set by the snake procedure anyway
				}
			}
			ncOpt.next();
		}
	}

	/**
	 * Returns the node at the other end of the first implicit edge of the
	 * given node.
	 * 
	 * @param actualNode
	 *            node whose edges are searched
	 * @return the implicitly adjacent node, or <code>null</code> if none exists
	 */
	private LayNodeInterface getImplicitAdj(LayNodeInterface actualNode) {
		// Both in- and out-edges are searched, and only the first implicit edge counts.
		Iterator edgei = actualNode.getEdges();
		LayEdgeInterface actualEdge;
		LayNodeInterface upperNode = null;
		// while we don't have an Implicit Adjacency
		while (edgei.hasNext()) {
			actualEdge = (LayEdgeInterface) edgei.next();
			if (actualEdge.getInformation().IsImplicit()) {
				// get the adjacent node
				upperNode = actualEdge.Opposite(actualNode);
				break;
			}
		}
		return upperNode;
	}

}
