/*
 * Routes one edge of the layout graph as an orthogonal polyline around node bounding boxes, and
 * then tidies the ends where it meets its nodes. routeEdge tries routes with more and more bends:
 * a direct or detour route when the two end boxes overlap in x or y, a one-bend route in the
 * preferred direction and then the other, a three-bend route that puts a new vertical and
 * horizontal segment into free space, and finally detours around merged node boxes. Candidate
 * routes are judged by how many node boxes they cross. Most geometry helpers search the node
 * boxes, widened by displaceBB, for the nearest obstacle in one direction. Once the points are
 * settled, the edge is moved to suitable ports, shortened by removing U and L shapes and by
 * switching node sides, and its port is spread among the other edges on the same side. All steps
 * read and write the point list of the edge's information object; target-side steps reverse it
 * temporarily so that the node's end comes first.
 */
package com.quadetro.graphlayout.classic.logic.edgerouter;

import com.quadetro.graphlayout.ILayoutNode;
import com.quadetro.graphlayout.classic.ILayParams;
import com.quadetro.graphlayout.classic.LayEdgeInterface;
import com.quadetro.graphlayout.classic.LayGraphInterface;
import com.quadetro.graphlayout.classic.LayNodeInterface;
import com.quadetro.graphlayout.classic.canvas.Canvas;
import com.quadetro.graphlayout.classic.canvas.CanvasManager;
import com.quadetro.graphlayout.classic.logic.base.LayEdge;
import com.quadetro.graphlayout.classic.logic.base.LayNode;
import com.quadetro.graphlayout.classic.logic.base.ZBoundingBox;
import com.quadetro.graphlayout.classic.logic.base.ZHelper;
import com.quadetro.graphlayout.classic.logic.edgerouter.ABaseEdgeRouter.*;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.LinkedList;

import y.base.EdgeCursor;
import y.base.EdgeList;
import y.base.ListCell;
import y.base.YCursor;
import y.base.YList;

public class ZSingleEdgeRouter extends ZBaseEdgeRouter {

	/**
	 * Clearance kept between a routed segment and a node box, set to the larger of 25 and half the
	 * grid size; a grid of 20 gives 25, and a grid of 80 gives 40.
	 */
	private int m_MinDist;
	/**
	 * Static margin used by displaceBB when node boxes are widened for obstacle and overlap tests;
	 * every instance shares it.
	 */
	private static int m_newMinDist = 20;
	/**
	 * Limit in grid cells: when both coordinate ranges of a one-bend edge are narrower than this,
	 * RouteThreeBendsEdge tries every grid line; otherwise it tries only lines next to node boxes.
	 */
	public static final int MAXGRID = 30;

	public ZSingleEdgeRouter(ILayParams param, LayGraphInterface graaf) {
		super(param, graaf);
		// The grid size is read once here, so m_MinDist does not follow later changes to the
		// canvas grid.
		m_MinDist = Math.max(25, CanvasManager.getCanvas().getGridSize() / 2);
	}

	/**
	 * Routes a single edge in place, stopping at the first strategy that leaves the edge crossing
	 * no node box; the improvement passes run on every path except the self-loop and
	 * coinciding-ends cases.
	 */
	public void routeEdge(LayEdgeInterface edge) {


		// Self loops need a different shape, so a SelfLoopEdgeRouter sharing this router's
		// parameters and graph routes them, and nothing below runs.
		if(edge.Source().equals(edge.Target())) {
				new SelfLoopEdgeRouter(m_Layparam, m_Graph).routeEdge(edge);
			return;
		}

		// start and end point coincide
		if(edge.getInformation().GetEdgePts().first().equals(edge.getInformation().GetEdgePts().last())) {
			// With coinciding start and end points there is no segment to route, so the point list
			// is left unchanged.
			return;
		}

		// The helpers below work on the concrete LayEdge, so the interface is cast once here; any
		// other implementation fails with a ClassCastException.
		LayEdge e = (LayEdge)edge;

		// When the end boxes overlap, that method routes, detours and improves the edge itself, so
		// nothing more is done here.
		if(routeIfNodesOverlap(e))
			return;

		// 1 bend
		if(e.getInformation().getPrEdgeInfo().isHorizRouting())
			(new RouterHorizThenVertical(e)).RouteEdgeSimple();
		else
			(new RouterVerticalThenHoriz(e)).RouteEdgeSimple();

		// Counts node boxes crossed by the fresh one-bend route; zero means the route is kept and
		// only improved.
		int nOverlapsOver1stRouting = ZHelper.calculateEdgeOverlappingsOverNodes(e, m_Graph);
		if(nOverlapsOver1stRouting == 0) {
			doImprovementsOnEdge(e);
			return;
		}

		// 2nd possibility for 1 bend
		// than start with horizontal/vertical
		if(!e.getInformation().getPrEdgeInfo().isHorizRouting())
			(new RouterHorizThenVertical(e)).RouteEdgeSimple();
		else
			(new RouterVerticalThenHoriz(e)).RouteEdgeSimple();

		// Overlap count for the one-bend route that starts in the other direction.
		int nOverlapsOver2ndRouting = ZHelper.calculateEdgeOverlappingsOverNodes(e, m_Graph);
		if(nOverlapsOver2ndRouting == 0) {
			doImprovementsOnEdge(e);
			return;
		}

		// fall back to the first routing if it was not worse
		if(nOverlapsOver1stRouting <= nOverlapsOver2ndRouting) {
			// The second attempt replaced the points, so the first route is rebuilt when it
			// crossed no more boxes; ties favour the first route, and a strictly better second
			// route is kept.
			if(e.getInformation().getPrEdgeInfo().isHorizRouting())
				(new RouterHorizThenVertical(e)).RouteEdgeSimple();
			else
				(new RouterVerticalThenHoriz(e)).RouteEdgeSimple();
		}

		// 3 bends
		if(!RouteThreeBendsEdge(e)) {
			// 5 bends
			RouteEdgeWithoutCrossings(e);
		}

		// Every route that reaches this point, whether one-bend, three-bend or detoured, gets port
		// routing and shortcut removal.
		doImprovementsOnEdge(e);
	}

	/**
	 * Port routing runs before the shortcut passes, because FindShortcuts and NicifyPorts work on
	 * the end segments that RouteEdgeToPorts may replace.
	 */
	private void doImprovementsOnEdge(LayEdge e) {
		RouteEdgeToPorts(e);
		doFurtherImprovementsOnEdge(e);
	}

	/**
	 * Order matters: shortcuts change the end points before the ports are spread, and the break
	 * clean-ups run last over the final list.
	 */
	private void doFurtherImprovementsOnEdge(LayEdgeInterface e) {
		FindShortcuts(e);
		NicifyPorts(e);

		e.removeMiniBreaks();
		e.removeSimilarBreaks();
	}

	/**
	 * Handles end nodes whose boxes share an x or y range, where one bend cannot join them
	 * cleanly; it returns true only when it has fully routed and improved the edge.
	 */
	private boolean routeIfNodesOverlap(LayEdgeInterface e) {

		boolean	overlapHandled = true;

		ZBoundingBox sourceBB = e.Source().getInformation().getBoundingBox();
		ZBoundingBox targetBB = e.Target().getInformation().getBoundingBox();
		// Intersecting boxes are treated like vertically overlapping ones and get a vertical
		// route; a horizontal overlap gets a horizontal route.
		if(sourceBB.intersects(targetBB)) {
			(new RouterVertical(e)).RouteEdgeSimple();
		} else if(sourceBB.OverlapVertical(targetBB)) {
			(new RouterVertical(e)).RouteEdgeSimple();
		} else if(sourceBB.OverlapHorizontal(targetBB)) {
			(new RouterHoriz(e)).RouteEdgeSimple();
		} else {
			// No shared range, so the caller goes on to the bend-based strategies.
			overlapHandled = false;
		}

		if(overlapHandled) {
			// The straight route may still cross other nodes, so detours are added, followed by
			// the shortcut and port passes; RouteEdgeToPorts is not run on this path.
			RouteEdgeWithoutCrossings(e);
			doFurtherImprovementsOnEdge(e);
		}
		return overlapHandled;
	}

	/**
	 * Replaces a one-bend edge (exactly three points) by a route with three bends that moves the
	 * corner to a free crossing of one vertical and one horizontal line; it returns false when the
	 * edge has another point count or no free crossing exists.
	 */
	private boolean RouteThreeBendsEdge(LayEdge e)
	{
		YList hChars = new YList();
		YList vChars = new YList();
		YList pts = e.getInformation().GetEdgePts();
		if (pts.size() != 3)
			return false;

		Point start = (Point)pts.first();
		Point end = (Point)pts.last();
		Point middle = (Point)pts.elementAt(1);
		// xRange and yRange hold low bound in x and high bound in y, and mark the free interval
		// between the middle bend and the obstacle nearest the leg that will be replaced.
		Point xRange = GetHRange(start, middle, end);
		Point yRange = GetVRange(start, middle, end);
		// Integer division gives the range width in grid cells; a 700-wide range on a grid of 20
		// is 35 cells, which reaches MAXGRID and selects the node-based candidates instead.
		if ((xRange.y - xRange.x) / CanvasManager.getCanvas().getGridSize() < MAXGRID && (yRange.y - yRange.x) / CanvasManager.getCanvas().getGridSize() < MAXGRID)
		{

			int x = Canvas.AlignToGrid(xRange.x);
			// The lower bound is raised by one grid step when aligning moved it below the range
			// start, so every candidate lies inside the range.
			if (x < xRange.x)
				x += CanvasManager.getCanvas().getGridSize();
			// Each candidate column gets a point with that x and the nearest blocked y seen from
			// the middle bend, which FindCrossing uses as the column's free reach.
			for (; x < xRange.y; x += CanvasManager.getCanvas().getGridSize())
				vChars.addLast(GetMaxDistVertical(x, start, middle, end));

			int y = Canvas.AlignToGrid(yRange.x);
			if (y < yRange.x)
				y += CanvasManager.getCanvas().getGridSize();

			for (; y < yRange.y; y += CanvasManager.getCanvas().getGridSize())
				hChars.addLast(GetMaxDistHorizontal(y, start, middle, end));

		} else
		{

			// In a wide range only lines just outside each node box, m_MinDist away and grid
			// aligned, are tried, which keeps the candidate count tied to the node count.
			for (Iterator iNode = m_Graph.nodeIterator(); iNode.hasNext();)
			{

				LayNode node = (LayNode)iNode.next();

				// getLocation and GetBottomRight are used as coordinate values, and the x and y
				// are shifted and grid aligned separately before the range tests.
				Point pTopLeft = node.getInformation().getBoundingBox().getLocation();
				pTopLeft.x -= m_MinDist;
				pTopLeft.x = Canvas.AlignToGrid(pTopLeft.x);
				pTopLeft.y -= m_MinDist;
				pTopLeft.y = Canvas.AlignToGrid(pTopLeft.y);

				if (pTopLeft.x >= xRange.x && pTopLeft.x <= xRange.y)
					vChars.addLast(GetMaxDistVertical(pTopLeft.x, start, middle, end));
				if (pTopLeft.y >= yRange.x && pTopLeft.y <= yRange.y)
					hChars.addLast(GetMaxDistHorizontal(pTopLeft.y, start, middle, end));

				Point pBottomRight = node.getInformation().getBoundingBox().GetBottomRight();
				pBottomRight.x += m_MinDist;
				pBottomRight.x = Canvas.AlignToGrid(pBottomRight.x);
				pBottomRight.y += m_MinDist;
				pBottomRight.y = Canvas.AlignToGrid(pBottomRight.y);

				if (pBottomRight.x >= xRange.x && pBottomRight.x <= xRange.y)
					vChars.addLast(GetMaxDistVertical(pBottomRight.x, start, middle, end));

				if (pBottomRight.y >= yRange.x && pBottomRight.y <= yRange.y)
					hChars.addLast(GetMaxDistHorizontal(pBottomRight.y, start, middle, end));

			}

		}

		// Both lists are ordered to start at the middle bend's coordinate, so FindCrossing returns
		// the usable crossing nearest the old bend.
		SortDistances(vChars, hChars, start, middle, end);

		Point pp = FindCrossing(vChars, hChars, start, middle, end);
		// An x of -1 is FindCrossing's marker for no usable crossing.
		if (pp.x == -1)
			return false;

		// The new list has five points, and with them three bends, from MakeFiveBendsEdge.
		e.getInformation().SetEdgePts(MakeFiveBendsEdge(pp, start, middle, end));

		return true;

	}

	/**
	 * Inserts detour points so that each straight leg of a two-, three- or four-point edge goes
	 * around the merged node boxes it crosses; other point counts are left unchanged.
	 */
	protected void RouteEdgeWithoutCrossings(LayEdgeInterface edge) {

		// Detours are computed against node boxes merged into non-intersecting blocks, so a route
		// never squeezes between two touching nodes.
		YList pts2 = FindBoundingBoxes();
		YList pts3 = new YList();
		YList pts4 = new YList();
		YList pts2Left = null;
		YList pts2Right = null;
		YList pts = edge.getInformation().GetEdgePts();
		Point start = (Point)pts.first();
		Point end = (Point)pts.last();
		// A two-point edge is one straight segment; equal x means it is vertical and the detours
		// go to its side.
		if (pts.size() == 2)
		{
			YList rt;
			if (start.x == end.x)
				rt = BypassNodesVertical(pts2, start, end);
			else rt = BypassNodesHorizontal(pts2, start, end);

			// The list is rebuilt in edge order: start, the detour points returned in travel
			// direction, then end.
			pts.clear();
			pts.addLast(start);
			pts.addAll(rt.cursor());
			pts.addLast(end);

			edge.getInformation().SetEdgePts(pts);

		} else
		if (pts.size() == 4)
		{

			// A four-point edge is a Z shape whose two end legs are parallel, so both are bypassed
			// in the same orientation as the first leg.
			Point middle1 = (Point)pts.elementAt(1);
			Point middle2 = (Point)pts.elementAt(2);
			if (start.x == middle1.x)
			{
				pts2Left = BypassNodesVertical(pts2, start, middle1);
				pts2Right = BypassNodesVertical(pts2, middle2, end);

				// A box holding both inner bends is bypassed as a whole; only when no such box
				// exists are the two bends handled one at a time.
				BypassNodesOnDoubleBends(pts2, start, middle1, middle2, end, pts3);
				if (pts3.size() == 0)
				{

					// When neither bend needs a detour, the original bends are put back into pts3
					// so the corner points are not lost; pts3 comes before pts4 in the rebuilt
					// list, which keeps middle2 after any middle1 detour.
					BypassNodesOnBendVH(pts2, start, middle1, middle2, pts3);
					if (pts3.size() == 0)
						pts3.addLast(middle1);
					BypassNodesOnBendHV(pts2, middle1, middle2, end, pts4);
					if (pts4.size() == 0)
						pts3.addLast(middle2);
				}
			} else
			{

				pts2Left = BypassNodesHorizontal(pts2, start, middle1);
				pts2Right = BypassNodesHorizontal(pts2, middle2, end);

				BypassNodesOnDoubleBends(pts2, start, middle1, middle2, end, pts3);
				if (pts3.size() == 0)
				{
					BypassNodesOnBendHV(pts2, start, middle1, middle2, pts3);
					if (pts3.size() == 0)
						pts3.addLast(middle1);
					BypassNodesOnBendVH(pts2, middle1, middle2, end, pts4);
					if (pts4.size() == 0)
						pts3.addLast(middle2);
				}
			}
			// The rebuilt order is start, detours of the first leg, bend handling, detours of the
			// last leg, end.
			pts.clear();
			pts.addLast(start);
			pts.addAll(pts2Left.cursor());
			pts.addAll(pts3.cursor());
			pts.addAll(pts4.cursor());
			pts.addAll(pts2Right.cursor());
			pts.addLast(end);
			edge.getInformation().SetEdgePts(pts);
		} else
		if (pts.size() == 3)
		{
			// A three-point edge has one bend; each leg is bypassed in its own orientation, and
			// the bend itself gets a detour when it lies inside a box.
			Point middle = (Point)pts.elementAt(1);
			YList pt1;
			YList pt2;
			if (start.x == middle.x)
			{
				pt1 = BypassNodesVertical(pts2, start, middle);
				pt2 = BypassNodesHorizontal(pts2, middle, end);
				BypassNodesOnBendVH(pts2, start, middle, end, pts3);
			} else
			{
				pt1 = BypassNodesHorizontal(pts2, start, middle);
				pt2 = BypassNodesVertical(pts2, middle, end);
				BypassNodesOnBendHV(pts2, start, middle, end, pts3);
			}
			// The middle bend is kept only when no detour replaced it.
			pts.clear();
			pts.addLast(start);
			pts.addAll(pt1.cursor());
			if (pts3.size() > 0)
				pts.addAll(pts3.cursor());
			else
				pts.addLast(middle);
			pts.addAll(pt2.cursor());
			pts.addLast(end);

			edge.getInformation().SetEdgePts(pts);
		}

	}

	/**
	 * Returns, in the travel direction from start to end, detour points that take a vertical
	 * segment around the left of each box it passes through; a box holding either end point is
	 * skipped because the edge must reach it.
	 */
	private YList BypassNodesVertical(YList nodes, Point start, Point end)
	{
		YList pts = new YList();
		YList rel = new YList();
		for (YCursor iNode = nodes.cursor(); iNode.ok(); iNode.next())
		{
			// The widened box is tested, so segments that only come within the margin of a node
			// are detoured as well.
			ZBoundingBox rect = (ZBoundingBox)iNode.current();
			rect = displaceBB(rect);
			if (rect.LineInRect(start, end) && !rect.contains(start) && !rect.contains(end))
				rel.addLast(rect);
		}

		// Boxes are handled from top to bottom, so the four points of each detour follow one
		// another along a downward run.
		ZHelper.SortBoxesByY(rel);
		for (YCursor iNode = rel.cursor(); iNode.ok(); iNode.next())
		{
			ZBoundingBox rect = (ZBoundingBox)iNode.current();
			rect = displaceBB(rect);
			// Each detour leaves the line just above the box, moves to a free column left of it,
			// runs down, and rejoins just below; start.x equals end.x here, so both rejoin points
			// share the line's x.
			Point left = GetEdgePtToTop(new Point(start.x, rect.getLocation().y));
			Point right = GetEdgePtToBottom(new Point(end.x, rect.GetBottomRight().y));
			Point innerleft = new Point(GetEdgeColToLeft(rect.getLocation().x, left.y, right.y), left.y);
			Point innerright = new Point(innerleft.x, right.y);
			pts.addLast(left);
			pts.addLast(innerleft);
			pts.addLast(innerright);
			pts.addLast(right);
		}

		// The points were built top to bottom, so an upward edge needs them reversed.
		if (start.y > end.y)
			pts.reverse();
		return pts;
	}

	/**
	 * Horizontal counterpart of BypassNodesVertical: boxes are sorted by x, and each detour leaves
	 * left of the box, runs along a free row above it, and rejoins to its right.
	 */
	private YList BypassNodesHorizontal(YList nodes, Point start, Point end)
	{
		YList pts = new YList();
		YList rel = new YList();
		for (YCursor iNode = nodes.cursor(); iNode.ok(); iNode.next())
		{
			ZBoundingBox rect = (ZBoundingBox)iNode.current();
			rect = displaceBB(rect);
			if (rect.LineInRect(start, end) && !rect.contains(start) && !rect.contains(end))
				rel.addLast(rect);
		}

		ZHelper.SortBoxesByX(rel);
		for (YCursor iNode = rel.cursor(); iNode.ok(); iNode.next())
		{
			ZBoundingBox rect = (ZBoundingBox)iNode.current();
			rect = displaceBB(rect);
			Point left = GetEdgePtToLeft(new Point(rect.getLocation().x, start.y));
			Point right = GetEdgePtToRight(new Point(rect.GetBottomRight().x, end.y));
			Point innerleft = new Point(left.x, GetEdgeRowToTop(rect.getLocation().y, left.x, right.x));
			Point innerright = new Point(right.x, innerleft.y);
			pts.addLast(left);
			pts.addLast(innerleft);
			pts.addLast(innerright);
			pts.addLast(right);
		}

		if (start.x > end.x)
			pts.reverse();
		return pts;
	}

	/**
	 * Picks an x right of p for a new vertical line, halfway to the next obstacle but at most
	 * m_MinDist away (grid aligned), and never left of p; with m_MinDist 25 and p.x 100, an
	 * obstacle at 201 gives the midpoint 151, which is then capped at the aligned value of 126.
	 */
	protected Point GetEdgePtToRight(Point p)
	{
		// Moving one pixel off the box edge makes the obstacle search ignore the box being
		// bypassed; p is changed, so callers pass a fresh Point.
		p.x++;
		int ret = p.x + GetNextUsedPointRightOf(p, m_Graph);
		ret /= 2;
		int max = Canvas.AlignToGrid(p.x + m_MinDist);
		if (max < p.x)
			max = p.x;
		if (ret > max)
			ret = max;

		return new Point(ret, p.y);
	}

	/**
	 * Mirror of GetEdgePtToRight: halfway to the obstacle on the left (0 when none), but not more
	 * than the grid-aligned m_MinDist away and not right of p.
	 */
	private Point GetEdgePtToLeft(Point p)
	{
		p.x--;
		int ret = p.x + GetNextUsedPointLeftOf(p, m_Graph);
		ret /= 2;
		int min = Canvas.AlignToGrid(p.x - m_MinDist);
		if (min > p.x)
			min = p.x;
		if (ret < min)
			ret = min;
		return new Point(ret, p.y);
	}

	/**
	 * Same rule upward: halfway to the nearest box bottom above, at most the aligned m_MinDist
	 * above p.y.
	 */
	private Point GetEdgePtToTop(Point p)
	{
		p.y--;
		int ret = p.y + GetNextUsedPointAboveOf(p, m_Graph);
		ret /= 2;
		int min = Canvas.AlignToGrid(p.y - m_MinDist);
		if (min > p.y)
			min = p.y;
		if (ret < min)
			ret = min;
		return new Point(p.x, ret);
	}

	/**
	 * Same rule downward; when no box lies below, the 50000 returned by the search makes the
	 * midpoint large, so the m_MinDist cap decides.
	 */
	private Point GetEdgePtToBottom(Point p)
	{
		p.y++;
		int ret = p.y + GetNextUsedPointBelowOf(p, m_Graph);
		ret /= 2;
		int max = Canvas.AlignToGrid(p.y + m_MinDist);
		if (max < p.y)
			max = p.y;
		if (ret > max)
			ret = max;
		return new Point(p.x, ret);
	}

	/**
	 * Column left of x for a vertical segment spanning ytop to ybottom, halfway to the nearest box
	 * overlapping that span and capped at m_MinDist; when a box already covers the column, the
	 * search returns x and the result stays x.
	 */
	private int GetEdgeColToLeft(int x, int ytop, int ybottom)
	{
		x--;
		int ret = x + GetNextUsedIntervalLeftOf(new Point(x, ytop), new Point(x, ybottom), m_Graph);
		ret /= 2;
		int min = Canvas.AlignToGrid(x - m_MinDist);
		if (min > x)
			min = x;
		if (ret < min)
			ret = min;
		return ret;
	}

	/**
	 * Row above y for a horizontal segment from xleft to xright, using the same halfway and
	 * m_MinDist rule as GetEdgeColToLeft.
	 */
	private int GetEdgeRowToTop(int y, int xleft, int xright)
	{
		y--;
		int ret = y + GetNextUsedIntervalAboveOf(new Point(xleft, y), new Point(xright, y), m_Graph);
		ret /= 2;
		int min = Canvas.AlignToGrid(y - m_MinDist);
		if (min > y)
			min = y;
		if (ret < min)
			ret = min;
		return ret;
	}

	/**
	 * Adds to ret detour points for a vertical-then-horizontal bend that lies inside a box, using
	 * only the first such box; ret stays empty when no box contains the bend.
	 */
	private void BypassNodesOnBendVH(YList nodes, Point start, Point middle, Point end, YList ret)
	{
		for (YCursor iNode = nodes.cursor(); iNode.ok(); iNode.next())
		{
			ZBoundingBox rect = (ZBoundingBox)iNode.current();
			if (!rect.contains(middle))
				continue;
			// The vertical leg comes up from below the box, so the detour starts just under it.
			if (start.y > middle.y)
			{
				Point p = GetEdgePtToBottom(new Point(middle.x, rect.GetBottomRight().y));
				ret.addLast(p);
				if (middle.x < end.x)
				{
					// The horizontal leg leaves to the right, so the route goes around the left
					// side, over the top, and down the right side to the bend's row: p, p3, p4,
					// p6, p5.
					Point p3 = new Point(Canvas.AlignToGrid(rect.getLocation().x - m_MinDist), p.y);
					Point p4 = new Point(p3.x, Canvas.AlignToGrid(rect.getLocation().y - m_MinDist));
					Point p5 = GetEdgePtToRight(new Point(rect.GetBottomRight().x, middle.y));
					Point p6 = new Point(p5.x, p4.y);
					ret.addLast(p3);
					ret.addLast(p4);
					ret.addLast(p6);
					ret.addLast(p5);
				} else
				{
					// The leg leaves to the left, so one corner left of the box under the bend is
					// enough.
					Point p3 = GetEdgePtToLeft(new Point(rect.getLocation().x, middle.y));
					ret.addLast(new Point(p3.x, p.y));
					ret.addLast(p3);
				}
			} else
			{
				// The vertical leg comes down from above: stop above the box, step sideways past
				// it towards end, and drop to the bend's row.
				Point p = GetEdgePtToTop(new Point(middle.x, rect.getLocation().y));
				Point p2;
				if (middle.x < end.x)
					p2 = GetEdgePtToRight(new Point(rect.GetBottomRight().x, middle.y));
				else
					p2 = GetEdgePtToLeft(new Point(rect.getLocation().x, middle.y));
				Point p3 = new Point(p2.x, p.y);
				ret.addLast(p);
				ret.addLast(p3);
				ret.addLast(p2);
			}
			// Only the first box holding the bend is bypassed; boxes here are merged and do not
			// intersect.
			break;
		}

	}

	/**
	 * Horizontal-then-vertical counterpart of BypassNodesOnBendVH, with x and y swapped: the
	 * detour enters beside the box on the start side and goes around its top or past its bottom
	 * towards end.
	 */
	private void BypassNodesOnBendHV(YList nodes, Point start, Point middle, Point end, YList ret)
	{
		for (YCursor iNode = nodes.cursor(); iNode.ok(); iNode.next())
		{

			ZBoundingBox rect = (ZBoundingBox)iNode.current();
			if (!rect.contains(middle))
				continue;
			if (start.x > middle.x)
			{
				Point p = GetEdgePtToRight(new Point(rect.GetBottomRight().x, middle.y));
				ret.addLast(p);
				if (middle.y < end.y)
				{
					Point p3 = new Point(p.x, Canvas.AlignToGrid(rect.getLocation().y - m_MinDist));
					Point p4 = new Point(Canvas.AlignToGrid(rect.getLocation().x - m_MinDist), p3.y);
					Point p5 = GetEdgePtToBottom(new Point(middle.x, rect.GetBottomRight().y));
					Point p6 = new Point(p4.x, p5.y);
					ret.addLast(p3);
					ret.addLast(p4);
					ret.addLast(p6);
					ret.addLast(p5);
				} else
				{
					Point p3 = GetEdgePtToTop(new Point(middle.x, rect.getLocation().y));
					ret.addLast(new Point(p.x, p3.y));
					ret.addLast(p3);
				}
			} else
			{
				Point p = GetEdgePtToLeft(new Point(rect.getLocation().x, middle.y));
				Point p2;
				if (middle.y < end.y)
					p2 = GetEdgePtToBottom(new Point(middle.x, rect.GetBottomRight().y));
				else
					p2 = GetEdgePtToTop(new Point(middle.x, rect.getLocation().y));
				Point p3 = new Point(p.x, p2.y);
				ret.addLast(p);
				ret.addLast(p3);
				ret.addLast(p2);
			}
			break;
		}

	}

	/**
	 * For each box that holds both inner bends of a Z route, appends four points that take the
	 * middle segment around the box; the loop does not stop, so several boxes each add their own
	 * four points.
	 */
	private void BypassNodesOnDoubleBends(YList nodes, Point start, Point middle1, Point middle2, Point end, YList ret)
	{
		for (YCursor iNode = nodes.cursor(); iNode.ok(); iNode.next())
		{
			ZBoundingBox rect = (ZBoundingBox)iNode.current();
			if (!rect.contains(middle1) || !rect.contains(middle2))
				continue;
			Point right;
			Point top;
			Point left;
			Point bottom;
			// A horizontal middle segment is moved around the box's left side: from beside the box
			// on the start side at middle1.x, to a column left of the box, and on to the far side
			// at middle2.x.
			if (middle1.y == middle2.y)
			{
				if (start.y < end.y)
					top = GetEdgePtToTop(new Point(middle1.x, rect.getLocation().y));
				else
					top = GetEdgePtToBottom(new Point(middle1.x, rect.GetBottomRight().y));
				right = new Point(Canvas.AlignToGrid(rect.getLocation().x - m_MinDist), top.y);
				if (start.y < end.y)
					bottom = GetEdgePtToBottom(new Point(middle2.x, rect.GetBottomRight().y));
				else
					bottom = GetEdgePtToTop(new Point(middle2.x, rect.getLocation().y));
				left = new Point(right.x, bottom.y);
			} else
			{
				// A vertical middle segment is moved around the box's top side in the same way,
				// with the roles of x and y swapped.
				if (start.x < end.x)
					top = GetEdgePtToLeft(new Point(rect.getLocation().x, middle1.y));
				else
					top = GetEdgePtToRight(new Point(rect.GetBottomRight().x, middle1.y));
				right = new Point(top.x, Canvas.AlignToGrid(rect.getLocation().y - m_MinDist));
				if (start.x < end.x)
					bottom = GetEdgePtToRight(new Point(rect.GetBottomRight().x, middle2.y));
				else
					bottom = GetEdgePtToLeft(new Point(rect.getLocation().x, middle2.y));
				left = new Point(bottom.x, right.y);
			}
			ret.addLast(top);
			ret.addLast(right);
			ret.addLast(left);
			ret.addLast(bottom);
		}

	}

	/**
	 * Returns as (low, high) in (x, y) the x interval where a new vertical segment may go: between
	 * the middle bend and the leg's far end point, trimmed at the nearest obstacle seen from that
	 * end.
	 */
	private Point GetHRange(Point start, Point middle, Point end)
	{
		Point range;
		if (middle.x < end.x)
		{
			range = new Point(GetNextUsedPointLeftOf(new Point(end.x - 1, end.y), m_Graph), end.x - 1);
			if (range.x < middle.x)
				range.x = middle.x;
		} else
		if (end.x < middle.x)
		{
			range = new Point(end.x + 1, GetNextUsedPointRightOf(new Point(end.x + 1, end.y), m_Graph));
			if (range.y > middle.x)
				range.y = middle.x;
		} else
		if (start.x < middle.x)
		{
			range = new Point(start.x + 1, GetNextUsedPointRightOf(new Point(start.x + 1, start.y), m_Graph));
			if (range.y > middle.x)
				range.y = middle.x;
		} else
		if (middle.x < start.x)
		{
			range = new Point(GetNextUsedPointLeftOf(new Point(start.x - 1, start.y), m_Graph), start.x - 1);
			if (range.x < middle.x)
				range.x = middle.x;
		} else
		{
			// All three points share one x, so the range is empty (0, 0) and no column candidates
			// are produced.
			range = new Point();
		}
		return range;
	}

	/**
	 * Vertical counterpart of GetHRange: the y interval for a new horizontal segment, between the
	 * middle bend and the start side, or the end side when start shares the bend's y.
	 */
	private Point GetVRange(Point start, Point middle, Point end)
	{
		Point range;
		if (middle.y < start.y)
		{
			range = new Point(GetNextUsedPointAboveOf(new Point(start.x, start.y - 1), m_Graph), start.y - 1);
			if (range.x < middle.y)
				range.x = middle.y;
		} else
		if (start.y < middle.y)
		{
			range = new Point(start.y + 1, GetNextUsedPointBelowOf(new Point(start.x, start.y + 1), m_Graph));
			if (range.y > middle.y)
				range.y = middle.y;
		} else
		if (end.y < middle.y)
		{
			range = new Point(end.y + 1, GetNextUsedPointBelowOf(new Point(end.x, end.y + 1), m_Graph));
			if (range.y > middle.y)
				range.y = middle.y;
		} else
		if (middle.y < end.y)
		{
			range = new Point(GetNextUsedPointAboveOf(new Point(end.x, end.y - 1), m_Graph), end.y - 1);
			if (range.x < middle.y)
				range.x = middle.y;
		} else
		{
			range = new Point();
		}
		return range;
	}

	/**
	 * For column x, returns (x, y of the nearest blocked point) going from the middle bend's row
	 * towards the side the vertical leg came from; (0, 0) when all three points share one y.
	 */
	private Point GetMaxDistVertical(int x, Point start, Point middle, Point end)
	{
		if (middle.y < start.y)
			return new Point(x, GetNextUsedPointBelowOf(new Point(x, middle.y), m_Graph));
		if (start.y < middle.y)
			return new Point(x, GetNextUsedPointAboveOf(new Point(x, middle.y), m_Graph));
		if (end.y < middle.y)
			return new Point(x, GetNextUsedPointAboveOf(new Point(x, middle.y), m_Graph));
		if (middle.y < end.y)
			return new Point(x, GetNextUsedPointBelowOf(new Point(x, middle.y), m_Graph));
		else
			return new Point(0, 0);
	}

	/**
	 * For row y, returns (x of the nearest blocked point, y) going from the middle bend's column
	 * towards the end, or towards the start when the end shares the bend's x.
	 */
	private Point GetMaxDistHorizontal(int y, Point start, Point middle, Point end)
	{
		if (middle.x < end.x)
			return new Point(GetNextUsedPointRightOf(new Point(middle.x, y), m_Graph), y);
		if (end.x < middle.x)
			return new Point(GetNextUsedPointLeftOf(new Point(middle.x, y), m_Graph), y);
		if (start.x < middle.x)
			return new Point(GetNextUsedPointLeftOf(new Point(middle.x, y), m_Graph), y);
		if (middle.x < start.x)
			return new Point(GetNextUsedPointRightOf(new Point(middle.x, y), m_Graph), y);
		else
			return new Point(0, 0);
	}

	/**
	 * Sorts candidates by coordinate and reverses them where needed so that both lists start next
	 * to the middle bend; for example, with end left of the bend, columns run from the bend
	 * leftward.
	 */
	private void SortDistances(YList vChars, YList hChars, Point start, Point middle, Point end)
	{
		ZHelper.SortCoordsByX(vChars);
		ZHelper.SortCoordsByY(hChars);
		if (end.x < middle.x || start.x < middle.x)
			vChars.reverse();
		if (start.y < middle.y || end.y < middle.y)
			hChars.reverse();
	}

	/**
	 * Merges the two ordered candidate lists to find a column and a row that can both be used: the
	 * column must lie within the row's free reach, and the row within the column's; the first such
	 * crossing is returned, or (-1, -1).
	 */
	private Point FindCrossing(YList vertical, YList horizontal, Point start, Point middle, Point end)
	{
		if (vertical.size() == 0 || horizontal.size() == 0)
			return new Point(-1, -1);
		YCursor iVertical = vertical.cursor();
		YCursor iHorizontal = horizontal.cursor();
		LinkedList res = new LinkedList();
		// The four branches cover the quadrant directions of the bend; they differ only in which
		// way x advances and which way y must clear, and none runs when the bend is straight.
		if (middle.y < start.y && middle.x < end.x || middle.x < start.x && middle.y < end.y)
			while (iHorizontal.ok() && iVertical.ok())
			{
				Point ver = (Point)iHorizontal.current();
				// The column cursor is never reset, so each column is tested only against the
				// first row whose reach extends past it, which keeps the merge linear.
				for (Point hor = (Point)iVertical.current(); hor.x < ver.x; hor = (Point)iVertical.current())
				{
					if (hor.y > ver.y)
						res.add(new Point(hor.x, ver.y));
					iVertical.next();
					if (!iVertical.ok())
						break;
				}

				iHorizontal.next();
			}
		else
		if (middle.y < start.y && end.x < middle.x || start.x < middle.x && middle.y < end.y)
			while (iHorizontal.ok() && iVertical.ok())
			{
				Point ver = (Point)iHorizontal.current();
				Point hor;
				for (hor = (Point)iVertical.current(); hor.x > ver.x; hor = (Point)iVertical.current())
				{
					if (hor.y > ver.y)
						res.add(new Point(hor.x, ver.y));
					iVertical.next();
					if (!iVertical.ok())
						break;
				}

				iHorizontal.next();
			}
		else
		if (middle.y > start.y && middle.x < end.x || middle.x < start.x && end.y < middle.y)
			while (iHorizontal.ok() && iVertical.ok())
			{
				Point ver = (Point)iHorizontal.current();
				for (Point hor = (Point)iVertical.current(); hor.x < ver.x; hor = (Point)iVertical.current())
				{
					if (hor.y < ver.y)
						res.add(new Point(hor.x, ver.y));
					iVertical.next();
					if (!iVertical.ok())
						break;
				}

				iHorizontal.next();
			}
		else
		if (middle.y > start.y && end.x < middle.x || start.x < middle.x && end.y < middle.y)
			while (iHorizontal.ok() && iVertical.ok())
			{
				Point ver = (Point)iHorizontal.current();
				for (Point hor = (Point)iVertical.current(); hor.x > ver.x; hor = (Point)iVertical.current())
				{
					if (hor.y < ver.y)
						res.add(new Point(hor.x, ver.y));
					iVertical.next();
					if (!iVertical.ok())
						break;
				}

				iHorizontal.next();
			}
		// The first hit is the crossing nearest the old bend, because both lists were ordered from
		// the bend outward.
		if (res.size() > 0)
			return (Point)res.getFirst();
		else
			return new Point(-1, -1);
	}

	/**
	 * Builds start, two corners around mid, and end; for start (0,0), middle (0,100), end
	 * (200,100) and mid (120,60) the result is (0,0), (0,60), (120,60), (120,100), (200,100); it
	 * is empty if the middle shares neither start's nor end's x.
	 */
	private YList MakeFiveBendsEdge(Point mid, Point start, Point middle, Point end)
	{
		YList ret = new YList();
		if (middle.x == start.x)
		{
			ret.clear();
			ret.addLast(start);
			ret.addLast(new Point(start.x, mid.y));
			ret.addLast(mid);
			ret.addLast(new Point(mid.x, end.y));
			ret.addLast(end);

		} else
		if (middle.x == end.x)
		{

			ret.clear();
			ret.addLast(start);
			ret.addLast(new Point(mid.x, start.y));
			ret.addLast(mid);
			ret.addLast(new Point(end.x, mid.y));
			ret.addLast(end);

		}
		return ret;
	}

	/**
	 * Each pass repeats until it makes no change; the U and L passes always remove points when
	 * they succeed, so those loops end.
	 */
	private void FindShortcuts(LayEdgeInterface e){
		while(RemoveURoutings(e));
		while(RemoveLRoutings(e));

		while (SwitchPort(e, e.Source()));
		while (SwitchPort(e, e.Target()));
		// Runs the base router's port spreading for this edge after its shape is final.
		nicifyPortsForEdge(e);
	}

	/**
	 * True when the straight segment between the two points crosses no widened node box.
	 */
	protected boolean isEdgeOK(Point p1, Point p2) {
		return calculateLineOverlappingsOverNodes(p1, p2, m_Graph.nodeIterator()) == 0;
	}

	/**
	 * Searches from the second point for a U, a segment whose neighbours both turn back the same
	 * way, and tries to cut it; the first point is never part of a window, and a success returns
	 * at once so the caller rescans the changed list.
	 */
	private boolean RemoveURoutings(LayEdgeInterface e)
	{

		YList pts = e.getInformation().GetEdgePts();
		// A U needs four points plus at least one more after them, so lists of four or fewer are
		// skipped.
		if (pts.size() <= 4)
			return false;

		ListCell pCell = pts.firstCell().succ(); // the cell of pP1

		Point pP1 = (Point)pCell.getInfo();
		Point pP2 = (Point)pCell.succ().getInfo();
		Point pP3 = (Point)pCell.succ().succ().getInfo();

		for (ListCell iPts = pCell.succ().succ().succ();// cell after pP3
		iPts != null;)
		{

			Point pPI = (Point)iPts.getInfo(); // next point
			iPts = iPts.succ();

			// pP2 to pP3 is vertical and both pP1 and pPI lie to its left: a U opening to the
			// left.
			if (pP1.x < pP2.x && pP2.x == pP3.x && pP3.x > pPI.x)
			{

				// try to delete a horizontal U route
				if (RemoveHorizontalU(pts, pCell))
				{
					e.getInformation().SetEdgePts(pts);
					return true;
				}

			} else
			if (pP1.x > pP2.x && pP2.x == pP3.x && pP3.x < pPI.x)
			{

				// delete a horizontal U route
				if (RemoveHorizontalU(pts, pCell))
				{
					e.getInformation().SetEdgePts(pts);
					return true;
				}

			} else
			if (pP1.y < pP2.y && pP2.y == pP3.y && pP3.y > pPI.y)
			{
				// delete a vertical U route
				if (RemoveVerticalU(pts, pCell))
				{
					e.getInformation().SetEdgePts(pts);
					return true;
				}

			} else
			if (pP1.y > pP2.y && pP2.y == pP3.y && pP3.y < pPI.y)
			{
				// delete a vertical U route
				if (RemoveVerticalU(pts, pCell))
				{
					e.getInformation().SetEdgePts(pts);
					return true;
				}
			}
			// still no shortcut found

			// next turn
			pP1 = pP2;
			pP2 = pP3;
			pP3 = pPI;
			// Slides the window one point on; the loop ends when the cell after pP3 runs past the
			// last point.
			pCell = pCell.succ();
		} // end of Iter

		return false;

	}

	/**
	 * Cuts a U made of pP1, pP2, pP3 and pP4 whose middle segment is vertical: if pP1 and pP4
	 * share x, the whole U is dropped; otherwise one corner is moved so the U turns into one step,
	 * and the list shrinks by two points in that case.
	 */
	private boolean RemoveHorizontalU(YList pts, ListCell pCell){
		// pCell holds pP1
		Point pP1 = (Point)pCell.getInfo();
		Point pP2 = (Point)pCell.succ().getInfo();
		Point pP3 = (Point)pCell.succ().succ().getInfo();
		Point pP4 = (Point)pCell.succ().succ().succ().getInfo();

		// pP4 must not be the last point
		if (pP4 == pts.lastCell().getInfo())
			return false;
		// Removes the cells of pP1, pP2, pP3 and pP4, so the points before and after them join
		// directly; this needs the line pP1 to pP4 to cross no widened box.
		if (pP1.x == pP4.x &&
				calculateLineOverlappingsOverNodes(pP1, pP4, m_Graph.nodeIterator()) == 0)
		{

			// remove prIter, prIter->succ, prIter->succ->succ,
			// prIter->succ->succ->succ
			pts.removeCell(pCell);
			ListCell it = pCell.succ();
			pts.removeCell(it);
			it = it.succ();
			pts.removeCell(it);
			pts.removeCell(it.succ());
			return true;

		} else
		if ((pP1.x > pP4.x && pP1.x < pP3.x || pP1.x < pP4.x && pP1.x > pP3.x) &&
				calculateLineOverlappingsOverNodes(pP1, new Point(pP1.x, pP4.y), m_Graph.nodeIterator()) == 0)
		{

			// remove prIter, prIter->succ, prIter->succ->succ
			pts.removeCell(pCell);
			// Example: pP1 (100,0), pP2 (200,0), pP3 (200,80) and pP4 (50,80) become the single
			// point (100,80), so the path runs down from pP1's x and then left to pP4.
			ListCell it = pCell.succ();
			pts.removeCell(it);
			it = it.succ();
			pts.removeCell(it);
			it = it.succ();
			// insert before the following point
			pts.insertBefore(new Point(pP1.x, pP4.y), it);
			return true;

		} else
		if ((pP4.x > pP1.x && pP4.x < pP2.x || pP4.x < pP1.x && pP4.x > pP2.x) &&
				calculateLineOverlappingsOverNodes(pP4, new Point(pP4.x, pP1.y), m_Graph.nodeIterator()) == 0)
		{

			// remove prIter->succ, prIter->succ->succ, prIter->succ->succ->succ
			ListCell it = pCell.succ();
			pts.removeCell(it);
			it = it.succ();
			pts.removeCell(it);
			it = it.succ();
			// Example: pP1 (100,0), pP2 (200,0), pP3 (200,80) and pP4 (150,80) become pP1 and
			// (150,0), so the path goes straight down to the point after pP4.
			pts.removeCell(it);
			it = it.succ();
			// insert before the following point
			pts.insertBefore(new Point(pP4.x, pP1.y), it);
			return true;

		}

		return false;

	}

	/**
	 * Same three cuts as RemoveHorizontalU, with x and y swapped, for a U whose middle segment is
	 * horizontal.
	 */
	private boolean RemoveVerticalU(YList pts, ListCell pCell){
		// pCell holds pP1
		Point pP1 = (Point)pCell.getInfo();
		Point pP2 = (Point)pCell.succ().getInfo();
		Point pP3 = (Point)pCell.succ().succ().getInfo();
		Point pP4 = (Point)pCell.succ().succ().succ().getInfo();

		// pP4 must not be the last point
		if (pP4 == pts.lastCell().getInfo())
			return false;
		// now check for the vertical route
		if (pP1.y == pP4.y &&
				calculateLineOverlappingsOverNodes(pP1, pP4, m_Graph.nodeIterator()) == 0)
		{

			// remove prIter, prIter->succ, prIter->succ->succ,
			// prIter->succ->succ->succ
			pts.removeCell(pCell);
			ListCell it = pCell.succ();
			pts.removeCell(it);
			it = it.succ();
			pts.removeCell(it);
			pts.removeCell(it.succ());
			return true;

		} else
		if ((pP1.y > pP4.y && pP1.y < pP3.y || pP1.y < pP4.y && pP1.y > pP3.y) &&
				calculateLineOverlappingsOverNodes(pP1, new Point(pP4.x, pP1.y), m_Graph.nodeIterator()) == 0)
		{

			// remove prIter, prIter->succ, prIter->succ->succ
			pts.removeCell(pCell);
			ListCell it = pCell.succ();
			pts.removeCell(it);
			it = it.succ();
			pts.removeCell(it);
			it = it.succ();
			// insert before the following point
			pts.insertBefore(new Point(pP4.x, pP1.y), it);
			return true;

		} else
		if ((pP4.y > pP1.y && pP4.y < pP2.y || pP4.y < pP1.y && pP4.y > pP2.y) &&
				calculateLineOverlappingsOverNodes(pP4, new Point(pP1.x, pP4.y), m_Graph.nodeIterator()) == 0)
		{

			// remove prIter->succ, prIter->succ->succ, prIter->succ->succ->succ
			ListCell it = pCell.succ();
			pts.removeCell(it);
			it = it.succ();
			pts.removeCell(it);
			it = it.succ();
			pts.removeCell(it);
			it = it.succ();
			// insert before the following point
			pts.insertBefore(new Point(pP1.x, pP4.y), it);
			return true;
		}
		return false;
	}

	/**
	 * Replaces a corner pP1, pP2, pP3 by the opposite corner of their rectangle when both new legs
	 * cross no widened box, which merges neighbouring collinear segments; the first point and the
	 * last point are never removed.
	 */
	private boolean RemoveLRoutings(LayEdgeInterface e){

		YList pts = e.getInformation().GetEdgePts();
		if (pts.size() <= 4)
			return false;

		ListCell pCell = pts.firstCell().succ(); // the cell of pP1

		Point pP1 = (Point)pCell.getInfo();
		Point pP2 = (Point)pCell.succ().getInfo();
		ListCell iPts = pCell.succ().succ();

		for (; iPts != null;)
		{

			Point pP3 = (Point)iPts.getInfo();
			iPts = iPts.succ();

			// pP3 must have a successor, because the new corner is inserted in front of it.
			if (iPts == null)
				return false;

			// Example: points (0,0), (50,0), (50,100), (150,100), (150,200) with pP1 at (50,0)
			// become (0,0), (150,0), (150,200), replacing one step with one corner.
			if (pP1.x == pP2.x && pP2.y == pP3.y)
			{

				// vertical then horizontal segment: try the route through a virtual corner
				Point p2 = new Point(pP3.x, pP1.y);
				if (calculateLineOverlappingsOverNodes(pP1, p2, m_Graph.nodeIterator()) == 0 &&
						calculateLineOverlappingsOverNodes(p2, pP3, m_Graph.nodeIterator()) == 0)
				{

					// Removes pP1, pP2 and pP3 and puts the single new corner p2 before the point
					// after pP3, so the list shrinks by two.
					pts.removeCell(pCell);
					ListCell it = pCell.succ();
					pts.removeCell(it);
					it = it.succ();
					pts.removeCell(it);
					pts.insertBefore(p2, iPts);
					e.getInformation().SetEdgePts(pts);
					return true;
				}
			}
			if (pP1.y == pP2.y && pP2.x == pP3.x)
			{

				// horizontal then vertical segment: try the route through a virtual corner
				Point p2 = new Point(pP1.x, pP3.y);
				if (calculateLineOverlappingsOverNodes(pP1, p2, m_Graph.nodeIterator()) == 0 &&
						calculateLineOverlappingsOverNodes(p2, pP3, m_Graph.nodeIterator()) == 0)
				{

					pts.removeCell(pCell);
					ListCell it = pCell.succ();
					pts.removeCell(it);
					it = it.succ();
					pts.removeCell(it);
					pts.insertBefore(p2, iPts);
					e.getInformation().SetEdgePts(pts);
					return true;
				}
			}
			// still no shortcut found

			// next turn
			pP1 = pP2;
			pP2 = pP3;
			pCell = pCell.succ();
		}

		return false;

	}

	/**
	 * Returns copies of all node boxes, with intersecting boxes merged until none intersect; the
	 * copies leave the nodes' own boxes untouched.
	 */
	private YList FindBoundingBoxes()
	{
		YList rel = new YList();
		for (Iterator iNode = m_Graph.nodeIterator(); iNode.hasNext();)
			rel.addLast(((LayNode)iNode.next()).getInformation().getBoundingBox().createCopy());

		// merge intersecting boxes until nothing changes
		for (boolean restart = true; restart;)
		{
			restart = false;
			// After a merge the grown box may now meet boxes it was already checked against, so
			// the inner scan restarts after iFirst and the outer pass runs again.
			for (ListCell iFirst = rel.firstCell(); iFirst != null; iFirst = iFirst.succ())
			{
				ZBoundingBox rectFirst = (ZBoundingBox)iFirst.getInfo();
				ListCell iSecond = iFirst.succ();
				while (iSecond != null)
				{
					ZBoundingBox rectSecond = (ZBoundingBox)iSecond.getInfo();
					if (rectFirst.intersects(rectSecond))
					{
						rectFirst.add(rectSecond);
						rel.removeCell(iSecond);
						iSecond = iFirst.succ();
						restart = true;
						continue;
					}
					iSecond = iSecond.succ();
				}
			}
		}

		return rel;
	}

	/**
	 * Moves each end of the edge to a port on a node side the node offers for this edge, adding
	 * the points needed to reach it.
	 */
	private void RouteEdgeToPorts(LayEdge e)
	{
		LayNode source = (LayNode)e.source();
		RouteEdgeToPort(e, source);
		LayNode target = (LayNode)e.target();
		RouteEdgeToPort(e, target);
	}

	/**
	 * Works on a copy of the points, reversed for the target so that pThis is always the node's
	 * own end point and pNext the next point; the result is reversed back and stored.
	 */
	private void RouteEdgeToPort(LayEdge e, LayNode n)
	{

		ZBoundingBox rect = n.getInformation().getBoundingBox();
		YList pts = new YList(e.getInformation().GetEdgePts().cursor());

		if (pts.size() < 2)
			return;
		if (n == e.target())
		{
			pts.reverse();
		}
		ListCell iPts = pts.firstCell();
		Point pThis = (Point)iPts.getInfo();
		iPts = iPts.succ();
		Point pNext = (Point)iPts.getInfo();
		iPts = iPts.succ();
		Point pNext2;
		if (iPts == null)
			pNext2 = pNext;
		else
			pNext2 = (Point)iPts.getInfo();
		// Sides are numbered 1 left, 2 right, 3 top and 4 bottom, as the offsets below show.
		if (pThis.x == pNext.x)
		{

			int port;
			if (pNext.y < pThis.y)
			{

				// The edge already leaves through the side it points to, so nothing changes.
				if (n.hasPortForEdgeOnSide(3, (LayEdgeInterface)e))
					return;
				port = 3;
			} else
			{

				if (n.hasPortForEdgeOnSide(4, (LayEdgeInterface)e))
					return;
				port = 4;
			}
			// The next choice is the left or right side facing the direction the edge takes after
			// its first bend, pNext2.
			if (pNext.x <= pNext2.x)
				port = 2;
			else
				port = 1;
			if (n.hasPortForEdgeOnSide(port, (LayEdgeInterface)e))
			{
				Point pBasic;
				// Drops pThis and pNext and pushes pBasic, pNewBasic and pNext3, so the edge
				// leaves the side port horizontally, keeps m_MinDist from the box, and rejoins the
				// old route at pNext's y.
				pts.pop();
				pts.pop();
				pBasic = n.GetMiddlePort(port, (LayEdgeInterface)e);
				Point pNewBasic;
				if (port == 2)
					pNewBasic = new Point(Canvas.AlignToGrid(rect.GetBottomRight().x + m_MinDist), pBasic.y);
				else
					pNewBasic = new Point(Canvas.AlignToGrid(rect.getLocation().x - m_MinDist), pBasic.y);
				Point pNext3 = new Point(pNewBasic.x, pNext.y);
				pts.push(pNext3);
				pts.push(pNewBasic);
				pts.push(pBasic);
			} else
			{
				if (port == 2)
					port = 1;
				else
					port = 2;
				if (n.hasPortForEdgeOnSide(port, (LayEdgeInterface)e))
				{
					Point pBasic;
					pts.pop();
					pts.pop();
					pBasic = n.GetMiddlePort(port, (LayEdgeInterface)e);
					Point pNewBasic;
					if (port == 2)
						pNewBasic = new Point(Canvas.AlignToGrid(rect.GetBottomRight().x + m_MinDist), pBasic.y);
					else
						pNewBasic = new Point(Canvas.AlignToGrid(rect.getLocation().x - m_MinDist), pBasic.y);
					Point pNext3 = new Point(pNewBasic.x, pNext.y);
					pts.push(pNext3);
					pts.push(pNewBasic);
					pts.push(pBasic);
				} else
				{
					// Last choice is the side opposite the first segment, reached by a loop around
					// the box: out of the port, m_MinDist away, sideways past the box, and back to
					// pNext's y.
					if (pNext.y < pThis.y)
						port = 4;
					else
						port = 3;
					if (n.hasPortForEdgeOnSide(port, (LayEdgeInterface)e))
					{
						Point pBasic;
						pts.pop();
						pts.pop();
						pBasic = n.GetMiddlePort(port, (LayEdgeInterface)e);
						Point pBasic2;
						if (port == 4)
							pBasic2 = new Point(pBasic.x, Canvas.AlignToGrid(rect.GetBottomRight().y + m_MinDist));
						else
							pBasic2 = new Point(pBasic.x, Canvas.AlignToGrid(rect.getLocation().y - m_MinDist));
						Point pBasic3;
						if (pNext.x <= pNext2.x)
							pBasic3 = new Point(Canvas.AlignToGrid(rect.GetBottomRight().x + m_MinDist), pBasic2.y);
						else
							pBasic3 = new Point(Canvas.AlignToGrid(rect.getLocation().x - m_MinDist), pBasic2.y);
						Point pNext3 = new Point(pBasic3.x, pNext.y);
						pts.push(pNext3);
						pts.push(pBasic3);
						pts.push(pBasic2);
						pts.push(pBasic);
					}
				}
			}
		} else
		{
			// First segment horizontal: the same three-step choice with x and y swapped, first the
			// side it faces, then top or bottom towards pNext2, then the opposite side.
			int port;
			if (pNext.x < pThis.x)
			{
 				if (n.hasPortForEdgeOnSide(1, (LayEdgeInterface)e))
					return;
				port = 1;
			} else
			{
				if (n.hasPortForEdgeOnSide(2, (LayEdgeInterface)e))
					return;
				port = 2;
			}
			if (pNext.y <= pNext2.y)
				port = 4;
			else
				port = 3;
			if (n.hasPortForEdgeOnSide(port, (LayEdgeInterface)e))
			{
				Point pBasic;
				pts.pop();
				pts.pop();
				pBasic = n.GetMiddlePort(port, (LayEdgeInterface)e);
				Point pNewBasic;
				if (port == 4)
					pNewBasic = new Point(pBasic.x, Canvas.AlignToGrid(rect.GetBottomRight().y + m_MinDist));
				else
					pNewBasic = new Point(pBasic.x, Canvas.AlignToGrid(rect.getLocation().y - m_MinDist));
				Point pNext3 = new Point(pNext.x, pNewBasic.y);
				pts.push(pNext3);
				pts.push(pNewBasic);
				pts.push(pBasic);
			} else
			{
				if (port == 4)
					port = 3;
				else
					port = 4;
				if (n.hasPortForEdgeOnSide(port, (LayEdgeInterface)e))
				{
					Point pBasic;
					pts.pop();
					pts.pop();
					pBasic = n.GetMiddlePort(port, (LayEdgeInterface)e);
					Point pNewBasic;
					if (port == 4)
						pNewBasic = new Point(pBasic.x, Canvas.AlignToGrid(rect.GetBottomRight().y + m_MinDist));
					else
						pNewBasic = new Point(pBasic.x, Canvas.AlignToGrid(rect.getLocation().y - m_MinDist));
					Point pNext3 = new Point(pNext.x, pNewBasic.y);
					pts.push(pNext3);
					pts.push(pNewBasic);
					pts.push(pBasic);
				} else
				{
					if (pNext.x < pThis.x)
						port = 2;
					else
						port = 1;
					if (n.hasPortForEdgeOnSide(port, (LayEdgeInterface)e))
					{
						Point pBasic;
						pts.pop();
						pts.pop();
						pBasic = n.GetMiddlePort(port, (LayEdgeInterface)e);
						Point pBasic2;
						if (port == 2)
							pBasic2 = new Point(Canvas.AlignToGrid(rect.GetBottomRight().x + m_MinDist), pBasic.y);
						else
							pBasic2 = new Point(Canvas.AlignToGrid(rect.getLocation().x - m_MinDist), pBasic.y);
						Point pBasic3;
						if (pNext.y <= pNext2.y)
							pBasic3 = new Point(pBasic2.x, Canvas.AlignToGrid(rect.GetBottomRight().y + m_MinDist));
						else
							pBasic3 = new Point(pBasic2.x, Canvas.AlignToGrid(rect.getLocation().y - m_MinDist));
						Point pNext3 = new Point(pNext.x, pBasic3.y);
						pts.push(pNext3);
						pts.push(pBasic3);
						pts.push(pBasic2);
						pts.push(pBasic);
					}
				}
			}
		}
		// Restores source-to-target order before the list is stored; when no side fits, the copy
		// is stored unchanged.
		if (n == e.target())
			pts.reverse();
		e.getInformation().SetEdgePts(pts);
	}

	/**
	 * Looks for a node side from which the edge can reach a later corner with fewer bends, and
	 * rebuilds the list from that side's middle port; it returns true on a change so the caller
	 * can try again.
	 */
	private boolean SwitchPort(LayEdgeInterface e, LayNodeInterface n)
	{

		ZBoundingBox rect = n.getInformation().getBoundingBox();
		YList pts = e.getInformation().GetEdgePts();
		if (pts.size() <= 3)
			return false;
		// Reversing in place puts the node's end first for the target; every exit reverses it
		// back.
		if (n == e.Target())
			pts.reverse();
		// pP1 and pP2 stay fixed as the first two points, so each later point pP3 is tested
		// against the edge's first segment.
		Point pP1 = (Point)pts.firstCell().getInfo();
		Point pP2 = (Point)pts.firstCell().succ().getInfo();
		for (ListCell iPts = pts.firstCell().succ().succ(); iPts != null; iPts = iPts.succ())
		{
			Point pP3 = (Point)iPts.getInfo();
			if (pP1.x == pP2.x && pP2.y == pP3.y)
			{
				// try left port
				Point pThis;
				// A left or right port fits only when pP3 lies fully beside the box on that side
				// and the node offers that side for this edge.
				if (pP3.x < rect.getLocation().x && n.hasPortForEdgeOnSide(1, e))
					pThis = n.GetMiddlePort(1, e);
 				// try right port
				else if (pP3.x > rect.GetBottomRight().x && n.hasPortForEdgeOnSide(2, e))
					pThis = n.GetMiddlePort(2, e);
 				// no suitable port - try the next point
				else continue;
				Point pNewPort = new Point(pP3.x, pThis.y);
				if (reduceBends(pThis, pNewPort, pP3, iPts, pts, n, e)) return true;
			} else if (pP1.y == pP2.y && pP2.x == pP3.x)
			{
				// try top port
				Point pThis;
				if (pP3.y < rect.getLocation().y && n.hasPortForEdgeOnSide(3, e))
					pThis = n.GetMiddlePort(3, e);
				// try bottom port
 				else if (pP3.y > rect.GetBottomRight().y && n.hasPortForEdgeOnSide(4, e))
					pThis = n.GetMiddlePort(4, e);
				// no suitable port - try the next point
				else continue;
				Point pNewPort = new Point(pThis.x, pP3.y);
				if (reduceBends(pThis, pNewPort, pP3, iPts, pts, n, e)) return true;
 			}
		}

		if (n == e.Target())
			pts.reverse();
		return false;

	}




	/**
	 * If the path from the port through pNewPort to pP3 crosses no widened box, the points up to
	 * and including pP3 are replaced by pThis and pNewPort, and the list is stored in
	 * source-to-target order.
	 */
	private boolean reduceBends(Point pThis, Point pNewPort, Point pP3, ListCell iPts, YList pts, LayNodeInterface n, LayEdgeInterface e){
		boolean	bFound = false;
		// no bend, if we switch the port
		if (calculateLineOverlappingsOverNodes(pThis, pNewPort, m_Graph.nodeIterator()) == 0 &&
				calculateLineOverlappingsOverNodes(pNewPort, pP3, m_Graph.nodeIterator()) == 0)
		{
			// The cell after pP3 is kept as the new front; pNewPort shares pP3's x or y, so the
			// route still lines up with the points that follow.
			ListCell firstCell = iPts.succ();
			while(pts.firstCell() != firstCell) pts.pop();
			pts.push(pNewPort);
			pts.push(pThis);
			if (n == e.Target())
				pts.reverse();
			e.getInformation().SetEdgePts(pts);
			bFound = true;
		}
		return bFound;
	}

	private void NicifyPorts(LayEdgeInterface e)
	{
		NicifyEdgePortOnNode(e, e.Source());
		NicifyEdgePortOnNode(e, e.Target());
	}

	/**
	 * Gives the edge a port between its neighbours on the node side it meets, so several edges on
	 * one side are spread instead of stacked.
	 */
	private void NicifyEdgePortOnNode(LayEdgeInterface e, LayNodeInterface n)
	{

		// align on node + sort
		int nAlign = e.detectAlignOnNode(n);

		// A side used by this edge alone needs no spreading.
		EdgeList sortedEdges = getEdgesOnSideOfNode(nAlign, n);
		if (sortedEdges.size() <= 1)
			return;
		SortEdges(nAlign, n, sortedEdges);

		// The neighbour before the edge is remembered and the edge is taken out, so the new port
		// lies between the remaining neighbours' positions.
		ListCell iOldThis = sortedEdges.findCell(e);
		LayEdge eBefore;
		if (iOldThis == sortedEdges.firstCell())
		eBefore = null;
		else
			eBefore = (LayEdge)iOldThis.pred().getInfo();
		sortedEdges.removeCell(iOldThis);
		SortEdges(nAlign, n, sortedEdges);

		Point basicPort;
		if (eBefore == null)
		{
			// The first edge on a side gets a port between the side's start (x for top and bottom,
			// y for left and right) and the next edge's position.
			int startpos = nAlign == 3 || nAlign == 4 ?
				n.getInformation().getBoundingBox().getLocation().x
				:
				n.getInformation().getBoundingBox().getLocation().y;
			basicPort = n.GetPortBetween(nAlign, e, startpos,
					((LayEdge)sortedEdges.first()).getInformation().getPrEdgeInfo().GetDist());
		} else
		{
			ListCell iOldBefore = sortedEdges.findCell(eBefore);
			// Positions come from the Dist values SortEdges just set; without a successor, the
			// side's far end bounds the range.
			int startpos = ((LayEdge)iOldBefore.getInfo()).getInformation().getPrEdgeInfo().GetDist();

			int endpos;
			ListCell iOldAfter = iOldBefore.succ();
			if(iOldAfter == null)
				endpos = nAlign == 3 || nAlign == 4 ?
					n.getInformation().getBoundingBox().getLocation().x + n.getInformation().getBoundingBox().GetWidth()
					:
					n.getInformation().getBoundingBox().getLocation().y + n.getInformation().getBoundingBox().GetHeight();
			else
				endpos = ((LayEdge)iOldAfter.getInfo()).getInformation().getPrEdgeInfo().GetDist();
			basicPort = n.GetPortBetween(nAlign, e, startpos, endpos);
		}
		moveEdgeToPort(e, n, basicPort);
	}


	/**
	 * Sets each edge's Dist to the coordinate where it meets n along the side (y for sides 1 and
	 * 2, x for 3 and 4) and sorts by it; any other side value leaves Dist as it was.
	 */
	private void SortEdges(int side, LayNodeInterface n, EdgeList sortedEdges) {
		// sort by position
		// for this: fill LayEdge::prEdgeInfo->GetDist()
		Point pTemp;
		for (EdgeCursor iEdge = sortedEdges.edges(); iEdge.ok(); iEdge.next())
		{
			LayEdge edge = (LayEdge)iEdge.edge();
			if (edge.source() == (Object)(n))
				pTemp = (Point)edge.getInformation().GetEdgePts().first();
			else
				pTemp = (Point)edge.getInformation().GetEdgePts().last();

			switch (side)
			{
			case 1:
			case 2:
				edge.getInformation().getPrEdgeInfo().SetDist(pTemp.y);
				break;

			case 3:
			case 4:
				edge.getInformation().getPrEdgeInfo().SetDist(pTemp.x);
				break;
			}
		}


		sortedEdges.sort(new ZHelper.EdgeDistComparator());
	}

	/**
	 * Returns the largest right edge of a widened box that spans p.y and lies wholly left of p.x,
	 * or 0 when none does.
	 */
	private static int GetNextUsedPointLeftOf(Point p, LayGraphInterface graph) {
		int next = 0;
		// doesn't check ports,
		// but we don't know which port will be used!!!
		for (Iterator iNode = graph.nodeIterator(); iNode.hasNext();)
		{
			ZBoundingBox rect = displaceBB(((LayNode)iNode.next()).getInformation().getBoundingBox());
			Point TopLeft = rect.getLocation();
			Point BottomRight = rect.GetBottomRight();
			if (TopLeft.y <= p.y && BottomRight.y >= p.y && TopLeft.x <= p.x && BottomRight.x > next && BottomRight.x < p.x)
				next = BottomRight.x;
		}

		return next;

	}
	/**
	 * Returns the smallest left edge of a widened box that spans p.y and starts right of p.x, or
	 * 50000 when none does.
	 */
	private static int GetNextUsedPointRightOf(Point p, LayGraphInterface graph) {
		int next = 50000;
		// doesn't check ports,
		// but we don't know which port will be used!!!
		for (Iterator iNode = graph.nodeIterator(); iNode.hasNext();)
		{
			ZBoundingBox rect = displaceBB(((LayNode)iNode.next()).getInformation().getBoundingBox());
			Point TopLeft = rect.getLocation();
			Point BottomRight = rect.GetBottomRight();
			if (TopLeft.y <= p.y && BottomRight.y >= p.y && BottomRight.x >= p.x && TopLeft.x < next && TopLeft.x > p.x)
				next = TopLeft.x;
		}

		return next;

	}

	/**
	 * Returns the lowest bottom edge of a widened box that spans p.x and lies wholly above p.y, or
	 * 0 when none does.
	 */
	private static int GetNextUsedPointAboveOf(Point p, LayGraphInterface graph) {
		int next = 0;

		// doesn't check ports,
		// but we don't know which port will be used!!!
		for (Iterator iNode = graph.nodeIterator(); iNode.hasNext();)
		{
			ZBoundingBox rect = displaceBB(((LayNode)iNode.next()).getInformation().getBoundingBox());
			Point TopLeft = rect.getLocation();
			Point BottomRight = rect.GetBottomRight();
			if (TopLeft.x <= p.x && BottomRight.x >= p.x && TopLeft.y <= p.y && BottomRight.y > next
					&& BottomRight.y < p.y)
			{
				next = BottomRight.y;
			}
		}
		return next;
	}

	/**
	 * Returns the highest top edge of a widened box that spans p.x and starts below p.y, or 50000
	 * when none does.
	 */
	private static int GetNextUsedPointBelowOf(Point p, LayGraphInterface graph) {
		int next = 50000;

		// doesn't check ports,
		// but we don't know which port will be used!!!
		for (Iterator iNode = graph.nodeIterator(); iNode.hasNext();)
		{
			ZBoundingBox rect = displaceBB(((LayNode)iNode.next()).getInformation().getBoundingBox());
			Point TopLeft = rect.getLocation();
			Point BottomRight = rect.GetBottomRight();
			if (TopLeft.x <= p.x && BottomRight.x >= p.x && BottomRight.y >= p.y && TopLeft.y < next && TopLeft.y > p.y)
				next = TopLeft.y;
		}
		return next;
	}

	/**
	 * Finds the obstacle left of the vertical span from top to bottom, using unwidened node boxes;
	 * it returns top.x as soon as a box overlapping the span covers that column, and 0 when no box
	 * lies to the left.
	 */
	private static int GetNextUsedIntervalLeftOf(Point top, Point bottom, LayGraphInterface graph) {

		int next = 0;
		// doesn't check ports,
		// but we don't know which port will be used!!!
		for (Iterator iNode = graph.nodeIterator(); iNode.hasNext();)
		{
			LayNodeInterface n = (LayNode)iNode.next();
			Point TopLeft = n.getInformation().getBoundingBox().getLocation();
			Point BottomRight = n.getInformation().getBoundingBox().GetBottomRight();
			// A box counts when it holds the span's top, holds its bottom, or lies inside it; a
			// later box replaces next only when its left edge lies right of the current next.
			if (TopLeft.y <= top.y && BottomRight.y >= top.y || TopLeft.y <= bottom.y && BottomRight.y >= bottom.y || TopLeft.y >= top.y && BottomRight.y <= bottom.y)
				if (TopLeft.x <= top.x && TopLeft.x > next)
					if (BottomRight.x >= top.x)
						return top.x;
					else
						next = BottomRight.x;
		}
		return next;

	}

	/**
	 * Finds the obstacle above the horizontal span from left to right in the same way, returning
	 * left.y when a box overlapping the span covers that row.
	 */
	private static int GetNextUsedIntervalAboveOf(Point left, Point right, LayGraphInterface graph) {
		int next = 0;
		// doesn't check ports,
		// but we don't know which port will be used!!!
		for (Iterator iNode = graph.nodeIterator(); iNode.hasNext();)
		{
			LayNodeInterface n = (LayNode)iNode.next();
			Point TopLeft = n.getInformation().getBoundingBox().getLocation();
			Point BottomRight = n.getInformation().getBoundingBox().GetBottomRight();
			if (TopLeft.x <= left.x && BottomRight.x >= left.x || TopLeft.x <= right.x && BottomRight.x >= right.x || TopLeft.x >= left.x && BottomRight.x <= right.x)
				if (TopLeft.y <= left.y && TopLeft.y > next)
					if (BottomRight.y >= left.y)
						return left.y;
					else
						next = BottomRight.y;
		}
		return next;

	}

	/**
	 * Calculates the number of overlappings between a given line and the nodes.
	 * @param	p1, p2    	the end points of the line
	 * @param	it			the nodes to check
	 * @return				the number of overlappings as an integer
	 */
	private static int calculateLineOverlappingsOverNodes(Point p1, Point p2, Iterator<ILayoutNode> it)
	{
		int nOverlaps = 0;
		while (it.hasNext()) {
			LayNodeInterface n = (LayNodeInterface)it.next();
			// The widened boxes are tested, and the iterator is consumed, so each call needs a
			// fresh node iterator.
			if (displaceBB(n.getInformation().getBoundingBox()).LineInRect(p1, p2))
				nOverlaps++;
		}
		return nOverlaps;
	}

	/**
	 * Returns a new box moved m_newMinDist up and left and grown by the same amount; with
	 * m_newMinDist 20, (100,100,50,30) becomes (80,80,70,50), so only the top and left edges move
	 * out while the right and bottom edges stay at 150 and 130.
	 */
	private static ZBoundingBox displaceBB(Rectangle rect) {
		return new ZBoundingBox(new Rectangle(rect.x - m_newMinDist, rect.y - m_newMinDist, rect.width + m_newMinDist, rect.height + m_newMinDist));
	}

}
