package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;

import java.awt.Point;

import y.base.EdgeCursor;
import y.base.YCursor;
import y.base.YList;

/**
 * Establishes positions for the edges in a subchannel (a vertical line piece in which there's no crossing)
 *
 */
public class SubChannelVertical extends ZSubChannel {

	/**
	 * Every point whose x lies within the bounds, inclusive, moves to the grid-aligned fvalue. A
	 * value on or past a bound is pushed one grid step inward. If it is still not strictly inside,
	 * the unaligned fvalue is used. Points outside the bounds keep their x, and the Point objects
	 * are changed in place.
	 */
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

				if (pt.x >= lowerbound && pt.x <= upperbound) {

					pt.x = AlignToGrid((int)fvalue);
					
					if (pt.x <= lowerbound) {
						pt.x = pt.x + getGrid();
					}
					if (pt.x >= upperbound) {
						pt.x = pt.x - getGrid();
					}

					//check if the new x value is really in between !!!
					if (pt.x <= lowerbound || pt.x >= upperbound) {
						pt.x = (int)fvalue;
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
	 * Sort the Linepoints of the Edge with a defined relative X-Position
	 *
	 * @param edge   The Edge to add
	 */
	@Override
	protected void sortEdgeInList(Point p0, Point pt1, Point p2, Point pt2, LayEdge edge, LayNode source,
			LayNode target) {

		// Behandlung dieser Kante
		//
		//         | p0   pt1 |
		//         |          |
		//         |          |
		//         | p2   pt2 |

		if ((p0.x < pt1.x) && (p2.x < pt2.x)) {
			// 0 when both neighbouring points lie left of their break points, 3 when both lie
			// right, and 1 or 2 when they differ, by comparing pt1.y with pt2.y. If a neighbour
			// shares its break point's x, no branch applies and nothing is set.
			m_CompareType = 0;
			SetP1P2(edge, (pt1.y), (pt2.y), source, target);
		} else if ((p0.x > pt1.x) && (p2.x > pt2.x)) {
			m_CompareType = 3;
			SetP1P2(edge, (pt1.y), (pt2.y), source, target);
		} else if ((p0.x < pt1.x) && (p2.x > pt2.x)) {
			if ((pt1.y > pt2.y)) {
				m_CompareType = 2;
			} else {
				m_CompareType = 1;
			}
			SetP1P2(edge, (pt1.y), (pt2.y), source, target);
		} else if ((p0.x > pt1.x) && (p2.x < pt2.x)) {
			if ((pt1.y > pt2.y)) {
				m_CompareType = 1;
			} else {
				m_CompareType = 2;
			}
			SetP1P2(edge, (pt1.y), (pt2.y), source, target);
		}
	}

	@Override 
	protected int getLastBreakInChannel(Point lastBreakPoint){
      // For a vertical channel, the break coordinate across the channel is x.
      return lastBreakPoint.x;
	}

	@Override 
	protected int getFirstBreakInChannel(Point firstBreakPoint){
	      return firstBreakPoint.x;
	  }
}
