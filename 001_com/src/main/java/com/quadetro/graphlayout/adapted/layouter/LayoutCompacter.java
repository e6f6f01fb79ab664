/*
 * Compacts a laid-out graph by finding empty bands between node bounding boxes, first along x and
 * then along y, and shrinking each band to the minimum distance. Nodes and their subgraphs are
 * shifted by the running sum of removed space. The same band list, kept in coordinates from before
 * the shift, then drives matching shifts of edge bend points and of lane starts and ends. A band
 * is a Point whose x is the gap's start and whose y is its end.
 */
package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.comparators.PointXComparator;
import com.quadetro.graphlayout.adapted.comparators.PointYComparator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.ILaneManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IPointManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.LaneEndManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.LaneStartManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.PointXManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.PointYManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Lane;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

public class LayoutCompacter {

	/**
	 * Finds and removes empty space. In multiple steps
	 * @param graph
	 * @param params
	 */
	public static void makeLayoutCompact(
			final Graph graph,
			final Parameters params) {
		// Bends are gathered once, before anything moves; the same list is sorted in place by x in
		// the first pass and by y in the second.
		final LinkedList<Point> bendList = collectBends(graph);
		final GraphDataLanes graphDataLanes = graph.getGraphDataLanes();
		// Holds the x bands in coordinates from before the node shift, which is what the bend and
		// lane passes compare against.
		LinkedList<Point> xSpaces = removeEmtpyHorizontalSpace(graph, params);
		removeSpaceBetweenBends(
				new PointXComparator(),
				new PointXManipulator(),
				params.getMinHorizontalDistance(),
				xSpaces,
				bendList);
		// Lane starts and ends are shifted in two separate walks over the same bands, so each end
		// of a lane moves on its own.
		removeSpaceBetweenLanes(
				graphDataLanes.getVerticalLanes(),
				new LaneStartManipulator(),
				params.getMinHorizontalDistance(),
				xSpaces);
		removeSpaceBetweenLanes(
				graphDataLanes.getVerticalLanes(),
				new LaneEndManipulator(),
				params.getMinHorizontalDistance(),
				xSpaces);
		// The y bands are found only after all x shifts have been applied.
		LinkedList<Point> ySpaces = removeEmtpyVerticalSpace(graph, params);
		removeSpaceBetweenBends(
				new PointYComparator(),
				new PointYManipulator(),
				params.getMinVerticalDistance(),
				ySpaces,
				bendList);
		removeSpaceBetweenLanes(
				graphDataLanes.getHorizontalLanes(),
				new LaneStartManipulator(),
				params.getMinVerticalDistance(),
				ySpaces);
		removeSpaceBetweenLanes(
				graphDataLanes.getHorizontalLanes(),
				new LaneEndManipulator(),
				params.getMinVerticalDistance(),
				ySpaces);
	}

	/**
	 * @param graph
	 * @return all bend points of all edges of the graph
	 */
	private static LinkedList<Point> collectBends(final Graph graph) {
		final LinkedList<Point> bends = new LinkedList<Point>();
		for(Edge e : graph.getEdgeList()) {
			for (Point p : e.geometry().getBendList()) {
				bends.add(p);
			}
		}
		return bends;
	}
	
	public static LinkedList<Point> removeEmtpyVerticalSpace(
			final Graph elements,
			final Parameters params) {
		ArrayList<Node> nodes = elements.getNodeList();
		LinkedList<Point> spaces = new LinkedList<Point>();
		findEmtpyIntervals(
				new NodeYComparator(),
				new RectangleYDimensionManipulator(),
				nodes,
				spaces);
		refineIntervalsForGrid(params, spaces);
		removeSpaceBetweenNodes(
				new RectangleYDimensionManipulator(),
				params.getMinVerticalDistance(),
				nodes,
				spaces);
		
		return spaces;
	}

	/**
	 * @param graph
	 * @param params
	 * @return the empty intervals found, as points (start, end)
	 */
	public static LinkedList<Point> removeEmtpyHorizontalSpace(
			final Graph graph,
			final Parameters params) {
		ArrayList<Node> nodes = graph.getNodeList();
		LinkedList<Point> spaces = new LinkedList<Point>();
		findEmtpyIntervals(
				new NodeXComparator(),
				new RectangleXDimensionManipulator(),
				nodes,
				spaces);
		refineIntervalsForGrid(params, spaces);
		removeSpaceBetweenNodes(
				new RectangleXDimensionManipulator(),
				params.getMinHorizontalDistance(),
				nodes,
				spaces);
		
		return spaces;
	}
	
	/**
	 * Sorts the nodes and collects the gaps between them, each stored as point (start, end).
	 * @param comp
	 * @param manipulator
	 * @param nodes
	 * @param spaces
	 */
	private static void findEmtpyIntervals(
			final Comparator<Node> comp,
			final IRectangleManipulator manipulator,
			final ArrayList<Node> nodes,
			final LinkedList<Point> spaces) {
		// Sorts the caller's node list in place; removeSpaceBetweenNodes relies on walking it in
		// this same order.
		Collections.sort(
				nodes,
				comp);
		// Starting at 0 makes the space before the first node a band too. Example: boxes 10-30,
		// 20-50 and 80-90 give bands (0,10) and (50,80); the overlapping box 20-50 only extends
		// current to 50.
		int current = 0;
		for (Node n : nodes) {
			Rectangle nodeBB = n.geometry().getBoundingBox();
			if(current < manipulator.getCoordinate(nodeBB)) {
				spaces.add(new Point(
						current,
						manipulator.getCoordinate(nodeBB)));
				current = manipulator.getEnd(nodeBB);
			} else if(current < manipulator.getEnd(nodeBB)) {
				current = manipulator.getEnd(nodeBB);
			}
		}
	}
	
	/**
	 * Shrinks the intervals to multiples of the grid size and drops empty ones.
	 * @param params
	 * @param spaces
	 */
	private static void refineIntervalsForGrid(
			final Parameters params,
			final LinkedList<Point> spaces) {
		if (!params.isUseGrid()) {
			return;
		}
		for (Point pos : spaces) {
			// Keeps the start and cuts the length down to a multiple of the grid size, e.g.
			// (50,80) with grid 20 becomes (50,70); a band shorter than one grid step collapses to
			// zero length.
			pos.y = pos.x +
				((pos.y-pos.x)/params.getGridSize())
				* params.getGridSize();
		}
		for (int i=0; i<spaces.size(); i++) {
			Point pos = spaces.get(i);
			if (pos.x == pos.y) {
				// Stepping i back after a removal makes the band that slid into this index get
				// checked.
				spaces.remove(i--);
			}
		}
	}
	
	/**
	 * @param manipulator
	 * @param minDistance
	 * @param nodes
	 * @param spaces
	 */
	@SuppressWarnings("unchecked")
	private static void removeSpaceBetweenNodes(
			final IRectangleManipulator manipulator,
			final int minDistance,
			final ArrayList<Node> nodes,
			final LinkedList<Point> spaces
		) {
		// adaptDelta polls bands off the list, so a copy is consumed here and the returned list
		// stays whole for the bend and lane passes.
		LinkedList<Point> spacesCpy = new LinkedList<Point>(spaces);
		int delta = 0;
		for (Node n : nodes) {
			Rectangle nodeGeometry = n.geometry().getBoundingBox();
			// Each band ends at a node start, so the first node past a band's start takes it, and
			// delta grows by the band's length minus minDistance. With minDistance 10 and bands
			// (0,10),(50,80), the node at 80 moves by 20 to 60.
			delta = adaptDelta(
					spacesCpy,
					delta,
					manipulator.getCoordinate(nodeGeometry),
					minDistance);
			manipulator.setCoordinate(
					nodeGeometry,
					manipulator.getCoordinate(nodeGeometry) - delta);
			// The subgraph is moved by the same delta along the axis picked by the manipulator
			// type.
			if(n.hasSubgraph()) {
				if (manipulator instanceof RectangleXDimensionManipulator) {
					n.getSubgraph().moveByNodesOnly(-delta, 0);
				} else {
					n.getSubgraph().moveByNodesOnly(0, -delta);
				}
			}
		}
	}
		
	/**
	 * @param spaces
	 * @param delta
	 * @param coordinate
	 * @param minDistance
	 * @return
	 */
	private static int adaptDelta(
			final LinkedList<Point> spaces,
			final int delta,
			final int coordinate,
			final int minDistance) {
		if (spaces.size() == 0) {
			// shortcut to avoid unneeded loops
			return delta;
		}
		Point space = spaces.peek();
		if (space.x < coordinate) {
			spaces.poll();
			// A band shorter than minDistance is still consumed but removes nothing.
			int currSpace = space.y - space.x - minDistance;
			if (currSpace<0) {
				return delta;
			}
			return delta + currSpace;
		}
		return delta;
	}


	/**
	 * @param comp
	 * @param manipulator
	 * @param minDistance
	 * @param spaces
	 * @param elements2drag
	 */
	private static void removeSpaceBetweenBends(
			final Comparator<Point> comp,
			final IPointManipulator manipulator,
			final int minDistance,
			final LinkedList<Point> spaces,
			final LinkedList<Point> elements2drag) {
		if (elements2drag.size()==0) {
			return;
		}
		Collections.sort(elements2drag, comp);
		Iterator<Point> iter = spaces.iterator();
		if(!iter.hasNext()) {
			return;
		}
		Point space = iter.next();
		
		int delta = 0;
		int spaceSize = computeDelta(space, minDistance);
		for (Point p : elements2drag) {
			int currentPos = manipulator.getCoordinate(p);
			// A band counts into delta only once a point lies at or past its end. Past the last
			// band the loop stops without adding that band, which the second branch below
			// subtracts separately.
			while(currentPos >= space.y && iter.hasNext()) {
				delta += spaceSize;
				space = iter.next();
				spaceSize = computeDelta(space, minDistance);
			}
			// Points strictly inside a band are set half a minimum distance after the band's
			// shifted start. With bands (0,10),(50,80) and minDistance 10, a bend at 60 goes to 55
			// and one at 100 goes to 80, matching the node at 80 moved to 60.
			if(currentPos > space.x && currentPos < space.y && spaceSize > 0) {
				manipulator.setCoordinate(p, space.x-delta+ minDistance/2);
			} else if(currentPos >= space.y) {
				manipulator.setCoordinate(p, currentPos-delta-spaceSize);
			} else {
				manipulator.setCoordinate(p, currentPos-delta);
			}
		}
	}


	/**
	 * @param space
	 * @param minDistance
	 * @return
	 */
	private static int computeDelta(final Point space, final int minDistance) {
		// Gives how much of a band can be removed while leaving minDistance, never less than 0.
		int currSpace = space.y - space.x - minDistance;
		if (currSpace<0) {
			return 0;
		}
		return currSpace;
	}


	/**
	 * @param elements2drag
	 * @param manipulator
	 * @param minDistance
	 * @param spaces
	 */
	private static void removeSpaceBetweenLanes(
			final ArrayList<Lane> elements2drag,
			final ILaneManipulator manipulator,
			final int minDistance,
			final LinkedList<Point> spaces) {
		if (elements2drag.size()==0) {
			return;
		}
		Iterator<Point> iter = spaces.iterator();
		if(!iter.hasNext()) {
			return;
		}
		Point space = iter.next();
		int delta = 0;
		int spaceSize = computeDelta(space, minDistance);
		// Lanes are walked in list order without sorting, and the band iterator only moves
		// forward, so the list must be ordered by the shifted coordinate.
		for (Lane lane : elements2drag) {
			int currentPos = manipulator.getCoordinate(lane);
			while(currentPos > space.y && iter.hasNext()) {
				delta += spaceSize;
				space = iter.next();
				spaceSize = computeDelta(space, minDistance);
			}
			// Unlike bends, band bounds count as inside here, and a lane at 0 or below is never
			// snapped into a band, only shifted by delta.
			if(currentPos >= space.x && currentPos <= space.y && spaceSize > 0 && currentPos>0) {
				manipulator.setCoordinate(lane, space.x-delta+ minDistance/2);
			} else if(currentPos >= space.y) {
				manipulator.setCoordinate(lane, currentPos-delta-spaceSize);
			} else {
				manipulator.setCoordinate(lane, currentPos-delta);
			}
		}
	}
}
