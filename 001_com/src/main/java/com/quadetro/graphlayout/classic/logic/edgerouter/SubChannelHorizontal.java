/*
 * Positions the edges of a horizontal subchannel and classifies them for ordering, using the edge
 * list, grid, compare type and SetP1P2 inherited from ZSubChannel. sortEdgeInList records how the
 * points before and after an edge's channel segment lie relative to it. SetEdgePositions moves
 * every point whose y falls inside the given bounds onto one shared y.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;

import java.awt.Point;

import y.base.EdgeCursor;
import y.base.YCursor;
import y.base.YList;

/**
 * Establishes positions for the edges in a subchannel (a horizontal line piece in which there's no crossing)
 *
 */
public class SubChannelHorizontal extends ZSubChannel {

	@Override
	public void SetEdgePositions(float fvalue, int lowerbound, int upperbound ) {

		EdgeCursor ecur = m_EdgeList.edges();

		while (ecur.ok()) {

			LayEdge tempedge = (LayEdge) ecur.edge();

    		//Die kantenpunkte
			YList points = tempedge.getInformation().GetEdgePts();

			YList points2 = new YList();

    		YCursor pcursor = points.cursor();
			while (pcursor.ok()) {

        		Point pt = (Point) pcursor.current();

				if (pt.y >= lowerbound && pt.y <= upperbound) {

					// fvalue is snapped by AlignToGrid, moved one grid step inward if on or past a
					// bound, and used raw if still not strictly inside. With bounds 100 and 105,
					// grid 10 and a snap of 100, it goes to 110, then back to 100, so fvalue is
					// used.
					pt.y = AlignToGrid((int)fvalue);
					
					if (pt.y <= lowerbound) {
						pt.y = pt.y + getGrid();
					}
					if (pt.y >= upperbound) {
						pt.y = pt.y - getGrid();
					}

					//check if the new y value is really in between !!!
					if (pt.y <= lowerbound || pt.y >= upperbound) {
						pt.y = (int)fvalue;
					}
				}
				points2.addLast(pt);
				pcursor.next();
			}

			tempedge.getInformation().SetEdgePts(points2);

			ecur.next();
		}
	}

	/**
	 * Sort the Linepoints of the Edge with a defined relative Y-Position
	 */
	@Override
	protected void sortEdgeInList(Point p0, Point pt1, Point p2, Point pt2, LayEdge edge, LayNode source,
			LayNode target) {

		// Behandlung dieser Kante
		//
		// p0           pt1
		//  -------------
		//             |
		//             |
		//  -------------
		// p2           pt2

		if ((p0.y < pt1.y) && (p2.y < pt2.y)) {
			// Both outer points at smaller y give type 0 and both at larger y give type 3. Mixed
			// cases give 1 or 2, depending on direction and whether pt1 lies right of pt2. If any
			// compared y is equal, no branch runs and m_CompareType is left unchanged.
			m_CompareType = 0;
			SetP1P2(edge, (pt1.x), (pt2.x), source, target);
		} else if ((p0.y > pt1.y) && (p2.y > pt2.y)) {
			m_CompareType = 3;
			SetP1P2(edge, (pt1.x), (pt2.x), source, target);
		} else if ((p0.y < pt1.y) && (p2.y > pt2.y)) {
			if ((pt1.x > pt2.x)) {
				m_CompareType = 2;
			} else {
				m_CompareType = 1;
			}
			SetP1P2(edge, (pt1.x), (pt2.x), source, target);
		} else if ((p0.y > pt1.y) && (p2.y < pt2.y)) {
			if ((pt1.x > pt2.x)) {
				m_CompareType = 1;
			} else {
				m_CompareType = 2;
			}
			SetP1P2(edge, (pt1.x), (pt2.x), source, target);
		}
	}

	@Override 
	protected int getLastBreakInChannel(Point lastBreakPoint){
      return lastBreakPoint.y;
	}

	@Override 
	protected int getFirstBreakInChannel(Point firstBreakPoint){
	      return firstBreakPoint.y;
	  }
}
