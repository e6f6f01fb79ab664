package com.quadetro.graphlayout.adapted.partlayout;

import com.quadetro.graphlayout.ILayoutGraph;
import com.quadetro.graphlayout.ILayoutParams;
import com.quadetro.graphlayout.LayoutTypeFactory;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Lane;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.layouter.ModelTypeToLayoutStrategy;
import com.quadetro.graphlayout.adapted.math.Interval;
import com.quadetro.graphlayout.adapted.method.PortMapper;
import com.quadetro.graphlayout.adapted.partlayout.extraction.ExtractBranch;
import com.quadetro.graphlayout.adapted.partlayout.extraction.ExtractSubTree;
import com.quadetro.graphlayout.adapted.partlayout.extraction.ExtractUserDefined;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

/**
 * Provides layout algorithm for graphs that were edited
 */

public class StructureEditLayoutLayouter
{

	/**
	 * partly (re-)layouts the new world graph starting at propagation source
	 * 
	 * @param graph
	 * @param param
	 * @param portMapper
	 *            mapper to eventually start from another position
	 * @param modifiedNodes
	 *            list of nodes hidden, expanded, moved - list is set empty when
	 *            done
	 */
	public static void partlayoutNewWorldGraph(Graph graph, Parameters param, PortMapper portMapper, ILayoutParams lop, 
			LinkedList<Node> modifiedNodes, LinkedList<Edge> changedEdges)
	{
		// For lane models nothing is laid out and modifiedNodes keeps all its entries.
		if (!graph.getGraphDataLanes().isLaneModel())
		{
			// lanes do not support this
			while (!modifiedNodes.isEmpty())
			{
				Node startNode = modifiedNodes.getFirst();
				// collect nodes of a branch starting at startNode and other edges
				// nodes of subgraph are removed from modifiedNodes
				LinkedList<Edge> surplusEdges = new LinkedList<Edge>();
				Graph extractedGraph = extractSubGraph(startNode, modifiedNodes, surplusEdges, param);

				// Returning here leaves the remaining modifiedNodes unprocessed. This happens, for
				// example, when the strategy is not 0, 1 or 2.
				if (extractedGraph.nodeCount() == 0)
				{
					// no subgraph extracted, e.g. unknown structure edit strategy
					return;
				}

				// This must run before the layout, so the subgraph is laid out with only its
				// internal edges. The removed edges are collected in surplusEdges so they can be
				// routed again in the parent graph.
				extractSurplusEdges(extractedGraph, surplusEdges);

				// transfer lanes of the parent graph
				transferGraphInfo(extractedGraph, graph);

				// create and position subgraph
				Node sourceNode = layoutAndPositionSubGraph(param, portMapper, lop, extractedGraph, surplusEdges);

				// shift new graph to positive coordinates, if necessary
				shiftModelToPositiveCoordinates(extractedGraph, param);

				// make space for parts of new graph
				makeSpace(graph, param, surplusEdges, extractedGraph, sourceNode);

				// shift graph to positive coordinates, if necessary
				shiftModelToPositiveCoordinates(graph, param);

				// Routing runs last, after every node move, because the moves reset the layouted
				// flags of the affected edges.
				routeEdges(graph, param, portMapper, surplusEdges, extractedGraph);

				// remove nodes in subgraph from nodeList parameter[out]
				for (Node curNode : extractedGraph.getNodeList())
				{
					// The loop ends only once startNode has been removed, either here or by the
					// extractor.
					modifiedNodes.remove(curNode);
				}
			}	// end while	
		}
	}

	private static Graph extractSubGraph(Node startNode, LinkedList<Node> modifiedNodes, LinkedList<Edge> surplusEdges,
			Parameters param)
	{
		Graph extractedGraph;

		// structure edit strategy: 0 = branch, 1 = subtree, 2 = user defined
		if (param.getStructureEditStrategy() == 0)
		{
			extractedGraph = ExtractBranch.extract(startNode, surplusEdges);
		}
		else if (param.getStructureEditStrategy() == 1)
		{
			extractedGraph = ExtractSubTree.extract(startNode, surplusEdges);
		}
		else if (param.getStructureEditStrategy() == 2)
		{
			// Only the user-defined strategy receives modifiedNodes.
			extractedGraph = ExtractUserDefined.extract(startNode, modifiedNodes, surplusEdges);
		}
		else
		{
			extractedGraph = new Graph();
		}
		return extractedGraph;

	}

	/**
	 * determines the surplus edges: edges with at least one end outside the subgraph
	 */
	private static void extractSurplusEdges(Graph graph, LinkedList<Edge> result)
	{
		// Edges are collected first and removed afterwards, so the node edge lists are not changed
		// while they are being iterated.
		LinkedList<Edge> surplusEdges = new LinkedList<Edge>();

		// gather edges
		for (Node n : graph.getNodeList())
		{
			for (Edge pe : n.getParentEdges())
			{
				if (!isContained(graph, pe))
				{
					surplusEdges.add(pe);
				}
			}
			for (Edge ce : n.getChildEdges())
			{
				if (!isContained(graph, ce))
				{
					surplusEdges.add(ce);
				}
			}
			for (Edge se : n.getSatelliteEdges())
			{
				if (!isContained(graph, se))
				{
					surplusEdges.add(se);
				}
			}
		}

		// transfer identified surplus edges
		for (Edge e : surplusEdges)
		{
			removeEdge(graph, e, result);
		}

	}

	private static boolean isContained(Graph graph, Edge e)
	{
		// check if source matches a node of subgraph
		if (!graph.getNodeList().contains(e.source()))
		{
			return false;
		}

		// check if target matches a node of subgraph
		if (!graph.getNodeList().contains(e.target()))
		{
			return false;
		}

		// nodes of graph contain source and target of edge
		return true;
	}

	private static void removeEdge(Graph graph, Edge e, LinkedList<Edge> result)
	{
		// remove edge from graph
		graph.removeEdge(e);
		result.add(e);
	}

	private static void transferGraphInfo(Graph subGraph, Graph parentGraph)
	{
		// The subgraph's lanes are rebuilt from the parent's coordinates and geo-lock flags.
		GraphDataLanes gd = new GraphDataLanes(subGraph, parentGraph.getGraphDataLanes().isLaneModel());
		GraphDataLanes pgd = parentGraph.getGraphDataLanes();

		for (Lane l : pgd.getHorizontalLanes())
		{
			gd.addHorizontalLane(l.getStartCoordinate(), l.getEndCoordinate(), l.isGeoLocked());
		}
		for (Lane l : pgd.getVerticalLanes())
		{
			gd.addVerticalLane(l.getStartCoordinate(), l.getEndCoordinate(), l.isGeoLocked());
		}
		subGraph.setGraphDataLanes(gd);
	}

	/**
	 * lays out a subgraph keeping its source node at its former position
	 * @return sourceNode
	 */
	private static Node layoutAndPositionSubGraph(Parameters param, PortMapper portMapper, ILayoutParams lop, 
			Graph subGraph, LinkedList<Edge> surplusEdges)
	{
		// clear layouted flags of edges
		for (Edge e : subGraph.getEdgeList())
		{
			// Resetting the flags makes the following layout route the internal edges again.
			e.geometry().resetLayoutedFlag();
		}

		// find sources & sinks
		subGraph.findSourcesAndSinks(param.isHorizontalLayout());
		// Source 0 is the anchor, so at least one source must exist.
		Node sourceNode = subGraph.getSource(0);
		// A copy is taken so later moves cannot alter the remembered origin.
		Point originPoint = new Point(sourceNode.geometry().getPosition());

		// partlayout: nodes and labels
		layoutSubGraph(param, portMapper, lop, subGraph);

		// determine position of source node and compare with origin
		Point curPoint = sourceNode.geometry().getPosition();
		// If the origin is (100,50) and the source is at (20,10) after layout, the graph moves by
		// (80,40), which puts the source back where it was.
		Point translatePoint = new Point(originPoint.x - curPoint.x, originPoint.y - curPoint.y);
		// translate and modify new graph according to delta position
		subGraph.moveBy(translatePoint.x, translatePoint.y);

		// starting position of new subgraph
		Rectangle sgpos;
		sgpos = sourceNode.geometry().getBoundingBoxWithSats();

		LinkedList<Edge> incomingEdges = new LinkedList<Edge>();
		for (Edge e : surplusEdges)
		{
			// Only primary edges from outside that enter the source node push the subgraph away
			// from their sources.
			if (e.target() == sourceNode && e.method().isPrimary())
			{
				incomingEdges.add(e);
			}
		}
		if (!incomingEdges.isEmpty())
		{
			int max = 0;
			// move startnode of subgraph to maximum x coordinate of sources plus minimum horizontal distance
			if (param.isHorizontalLayout())
			{
				for (Edge e : incomingEdges)
				{
					max = Math.max(max, e.source().geometry().getRight());
				}
				max += param.getMinHorizontalDistance();
				// This step only moves the subgraph forward, never back. Example: the rightmost
				// source edge is 300 and the min distance is 20, so max is 320; sgpos.x 250 gives
				// a shift of 70.
				if (sgpos.x < max)
				{
					subGraph.moveBy(max - sgpos.x, 0);
				}
			}
			else
			{ // vertical layout
				for (Edge e : incomingEdges)
				{
					max = Math.max(max, e.source().geometry().getBottom());
				}
				max += param.getMinVerticalDistance();
				if (sgpos.y < max)
				{
					subGraph.moveBy(0, max - sgpos.y);
				}
			}
		}

		// mark nodes in the graph
		for (Node n : subGraph.getNodeList())
		{
			// makeSpace treats every unmarked node of the parent graph as movable, so marking must
			// happen before it. Marks are not cleared here, so subgraphs placed in earlier loop
			// passes also stay fixed.
			n.topology().mark();
		}

		return sourceNode;
	}

	/**
	 * lays-out the extracted subgraph
	 * 
	 * @param param
	 * @param portMapper
	 * @param subGraph
	 */
	private static void layoutSubGraph(Parameters param, PortMapper portMapper, ILayoutParams lop, Graph subGraph)
	{

		if (ModelTypeToLayoutStrategy.isNewWorldLayout(param.getLayoutAlgoNr()))
		{
			ModelTypeToLayoutStrategy.layoutNewWorldGraph(subGraph, param, portMapper);
		}
		else
		{
			// use old world layouters in terms of conversion and method
			ConverterNewToOld converter = new ConverterNewToOld(subGraph, param);
			ILayoutGraph layoutGraph = LayoutTypeFactory.createLayoutGraph(lop);
			converter.convert(layoutGraph, portMapper);
			LayoutTypeFactory.createLayouter(lop).layout(layoutGraph);
			converter.convertBack();
			// restore filled state 
			for (Edge e : subGraph.getEdgeList())
			{
				// The edges are flagged as laid out so the later routing pass keeps the geometry
				// produced by this layouter.
				e.geometry().setLayouted();
			}
		}
	}

	/**
	 * makes space for extractedGraph below sourceNode
	 * @param graph
	 * @param param
	 * @param surplusEdges
	 * @param extractedGraph
	 * @param sourceNode
	 */
	private static void makeSpace(Graph graph, Parameters param, LinkedList<Edge> surplusEdges, Graph extractedGraph,
			Node sourceNode)
	{
		// unmarked nodes provide list of nodes that have to be moved
		LinkedList<Node> unmarkedNodes = new LinkedList<Node>();
		// Unmarked nodes are those not placed as part of an extracted subgraph.
		for (Node node : graph.getNodeList())
		{
			if (!node.topology().isMarked())
			{
				unmarkedNodes.add(node);
			}
		}

		// adapt bounding box of new graph to be minimal distance off all sides
		// using original bounding box of new graph
		Rectangle bb = extractedGraph.geometry();
		// Example: x 100, width 200 and min distance 20 give x 80 and width 240. The top is not
		// extended; only a margin below is added.
		bb.x -= param.getMinHorizontalDistance();				// reduce x coord of graph
		bb.width += 2 * param.getMinHorizontalDistance();		// and extend graph symmetrically 
		// add minimal distance below
		bb.height += param.getMinVerticalDistance();

		// check if space for subgraph
		if (!spaceIsClear(unmarkedNodes, bb))
		{
			// nodes left, right, below
			LinkedList<Node> leftListNodes = new LinkedList<Node>();
			LinkedList<Node> rightListNodes = new LinkedList<Node>();
			LinkedList<Node> belowListNodes = new LinkedList<Node>();

			// find y below which we have to move nodes out of box, including lower dist margin
			int horizonY = determineHorizon(surplusEdges, extractedGraph, sourceNode, unmarkedNodes, bb);

			// determine all nodes that are left, right or below of the rectangle
			identifyNodesToMove(bb, horizonY, unmarkedNodes, leftListNodes, rightListNodes, belowListNodes);

			// move nodes below rectangle down
			moveNodesBelowBox(bb, belowListNodes);
			// move nodes left of rectangle to the left
			moveNodesLeftOfBox(bb, leftListNodes);
			// move nodes right of rectangle to the right
			moveNodesRightOfBox(bb, rightListNodes);
		}
	}

	/**
	 * checks if there is space for the subgraph to be positioned
	 * @param unplacedNodes
	 * @param graphRectangle
	 * @return true, if boxes do not intersect
	 */
	private static boolean spaceIsClear(LinkedList<Node> unplacedNodes, Rectangle graphRectangle)
	{

		// is there space for subgraph
		for (Node node : unplacedNodes)
		{
			if (graphRectangle.intersects((node.geometry().getBoundingBox())))
			{
				return false;
			}
		}
		return true;
	}

	/**
	 * determine if there are nodes that can not be skipped to bottom anymore
	 * @param surplusEdges
	 * @param subGraph
	 * @param sourceNode
	 * @param unmarkedNodes
	 * @param graphRectangle
	 * @return horizont, -1 if no x interval intersection graphRectangle
	 */
	private static int determineHorizon(LinkedList<Edge> surplusEdges, Graph subGraph, Node sourceNode,
			LinkedList<Node> unmarkedNodes, Rectangle graphRectangle)
	{
		int horizonY;

		// rectangle below source to bottom of graphRectangle
		Rectangle rdw = new Rectangle(graphRectangle);
		rdw.x = sourceNode.geometry().getX();
		rdw.y = sourceNode.geometry().getBottom();
		rdw.width = sourceNode.geometry().getWidth();
		// rdw covers the source node's column from its bottom to the bottom of the box. Example:
		// box y 50 height 300 and source y 50 height 40 give rdw y 90 height 260.
		rdw.height -= sourceNode.geometry().getHeight();

		LinkedList<Node> intersectingNodes = new LinkedList<Node>();
		for (Node node : unmarkedNodes)
		{
			if (node.geometry().getBoundingBox().intersects(rdw))
			{
				intersectingNodes.add(node);
			}
		}
		if (!intersectingNodes.isEmpty())
		{
			// nodes in clear x-range that could pass through the wall
			Collections.sort(intersectingNodes, new NodeYComparator());
			// The top of the highest node in that column becomes the horizon. Nodes at or below it
			// move down, and nodes above it are pushed sideways.
			horizonY = intersectingNodes.getFirst().geometry().getY();
		}
		else
		{
			// -1 means no horizon, so identifyNodesToMove only sorts nodes to the left or right.
			horizonY = -1;
		}

		// now determine upper bound from sink
		Edge sinkIn = null;
		for (Edge ce : surplusEdges)
		{
			// If several surplus edges leave sink 0, the last one wins.
			if (ce.source() == subGraph.getSink(0))
			{
				sinkIn = ce;
			}
		}
		if (sinkIn != null)
		{
			// incoming edge from sink exists, find its position
			Rectangle sbb = sinkIn.target().geometry().getBoundingBox();
			// upper limit is the top Y position of this node if it is
			// below to have passed the wall and to be above former horizon

			if (sbb.y > sourceNode.geometry().getBottom() && sbb.y < horizonY)
			{
				// lower horizon to allow down to here
				horizonY = sbb.y;
			}
		}
		return horizonY;
	}

	/**
	 * identify nodes that need to be moved around new graph
	 * @param graphRectangle
	 * @param horizonY
	 * @param unmarkedNodes
	 * @param leftListNodes
	 * @param rightListNodes
	 * @param belowListNodes
	 */
	private static void identifyNodesToMove(Rectangle graphRectangle, int horizonY, LinkedList<Node> unmarkedNodes,
			LinkedList<Node> leftListNodes, LinkedList<Node> rightListNodes, LinkedList<Node> belowListNodes)
	{
		// identify nodes that need to be moved

		// interval size of graphRectangle
		Interval i1 = new Interval(graphRectangle.y, graphRectangle.y + graphRectangle.height);
		// prolong if old graph occupies larger interval
		resizeBoxInterval(unmarkedNodes, i1);

		// x middle point of graphRectangle
		int midx = graphRectangle.x + graphRectangle.width / 2;

		// interval intersection and direction detection 
		for (Node checkedNode : unmarkedNodes)
		{
			Rectangle bb = checkedNode.geometry().getBoundingBox();
			// A node starting exactly at the horizon counts as below.
			if (horizonY != -1 && bb.y >= horizonY)
			{
				// move below
				belowListNodes.add(checkedNode);
			}
			else
			{
				Interval i2 = new Interval(bb.y, bb.y + bb.height);
				// Nodes whose vertical span misses the widened interval stay where they are.
				if (i2.intersects(i1))
				{
					// check if moving is needed 
					if (bb.x + bb.width / 2 < midx)
					{
						// move to left
						leftListNodes.add(checkedNode);
					}
					else
					{
						// move to right
						rightListNodes.add(checkedNode);
					}
				}
			}
		}
	}

	/**
	 * expands rectangle to fit all y coordinates of nodes
	 * @param nodes 
	 * @param rectangleInterval
	 */
	private static void resizeBoxInterval(LinkedList<Node> nodes, Interval rectangleInterval)
	{
		// These starting values are replaced by the first edge end seen. If no node has edges or
		// satellites, the interval is compared against them unchanged.
		int[] minMaxYCoordinates = { 10000, -1 };

		for (Node node : nodes)
		{
			// Nodes without edges or satellites do not widen the interval.
			if (isPartOfAnyGraph(node))
			{
				getMinMaxYCoordinate(node, minMaxYCoordinates);
			}
		}

		if (rectangleInterval.getMin() > minMaxYCoordinates[0])
		{
			rectangleInterval.setMin(minMaxYCoordinates[0]);
		}
		if (rectangleInterval.getMax() < minMaxYCoordinates[1])
		{
			rectangleInterval.setMax(minMaxYCoordinates[1]);
		}
	}

	/**
	 * checks if the node is part of any graph, that is it has satellites or edges
	 * @param node
	 * @return
	 */
	private static boolean isPartOfAnyGraph(Node node)
	{
		if (node.satelliteCount() > 0)
		{
			return true;
		}
		if (node.childCount() > 0 || node.parentCount() > 0)
		{
			return true;
		}
		return false;
	}

	/**
	 * determine extreme y coordinates of all edges of this node
	 * @param curNode
	 * @param minMaxYCoordinates array with minimum and maximum coordinate
	 */
	private static void getMinMaxYCoordinate(Node curNode, int[] minMaxYCoordinates)
	{
		getMinMaxY(curNode.getParentEdges(), minMaxYCoordinates);
		getMinMaxY(curNode.getChildEdges(), minMaxYCoordinates);
		getMinMaxY(curNode.getSatelliteEdges(), minMaxYCoordinates);
	}

	/**
	 * checks if node coords are min/max and updates them accodingly
	 * @param edges
	 * @param minMaxY this var contains minimum and maximum y value
	 */
	private static void getMinMaxY(ArrayList<Edge> edges, int[] minMaxY)
	{
		Node[] endNodes = { null, null };
		Node[] minMaxNodes = { null, null };

		for (Edge e : edges)
		{
			endNodes[0] = e.source();
			endNodes[1] = e.target();
			// When one end is a top or bottom, the single existing node supplies both the minimum
			// and the maximum.
			if (endNodes[0] == null || endNodes[1] == null)
			{
				// one end is top/bottom, the other a node
				if (endNodes[0] == null && endNodes[1] != null)
				{
					// init with a node and update in next loop if needed
					minMaxNodes[0] = minMaxNodes[1] = endNodes[1];
				}
				else if (endNodes[0] != null && endNodes[1] == null)
				{
					// init with a node and update in next loop if needed
					minMaxNodes[0] = minMaxNodes[1] = endNodes[0];
				}
			}
			else
			{
				// both ends are no tops/bottoms
				// determine node with minimum and maximum y coordinate
				minMaxNodes[0] = endNodes[1].geometry().getY() < endNodes[0].geometry().getY() ? endNodes[1]
						: endNodes[0];
				minMaxNodes[1] = endNodes[1].geometry().getBottom() > endNodes[0].geometry().getBottom() ? endNodes[1]
						: endNodes[0];
			}

			for (int i = 0; i < minMaxY.length; i++)
			{
				int val;
				if (i == 0)
				{
					// minimum
					val = minMaxNodes[i].geometry().getY();
					minMaxY[i] = val < minMaxY[i] ? val : minMaxY[i];
				}
				else
				{
					// maximum
					val = minMaxNodes[i].geometry().getBottom();
					minMaxY[i] = val > minMaxY[i] ? val : minMaxY[i];
				}
			}
		}
	}

	/**
	 * moves all nodes below rectangle
	 * @param graphRectangle
	 * @param belowListNodes
	 */
	private static void moveNodesBelowBox(Rectangle graphRectangle, LinkedList<Node> belowListNodes)
	{
		if (!belowListNodes.isEmpty())
		{
			//sort list to get topmost node
			Collections.sort(belowListNodes, new NodeYComparator());

			//move to bottom (including lower margin)
			int deltaY = graphRectangle.y + graphRectangle.height - belowListNodes.getFirst().geometry().getY();

			for (Node n : belowListNodes)
			{
				// Satellites are not moved with the node. The node's edges are flagged for
				// re-routing.
				n.geometry().moveByWithoutSatellites(0, deltaY);
				for (int i = 0; i < n.parentCount(); i++)
				{
					n.getParentEdge(i).geometry().resetLayoutedFlag();
				}
				for (int i = 0; i < n.childCount(); i++)
				{
					n.getChildEdge(i).geometry().resetLayoutedFlag();
				}
				for (int i = 0; i < n.satelliteCount(); i++)
				{
					n.getSatelliteEdge(i).geometry().resetLayoutedFlag();
				}
			}
		}
	}

	/**
	 * moves nodes left of graph to the left
	 * @param graphRectangle
	 * @param leftListNodes
	 */
	private static void moveNodesLeftOfBox(Rectangle graphRectangle, LinkedList<Node> leftListNodes)
	{
		// nodes are moved, if their right side is left of graph
		if (!leftListNodes.isEmpty())
		{
			// All left nodes are shifted by one delta taken from the union of their boxes.
			// Example: box x 100 and union x 20 width 120 give deltaX -40, a move of 40 to the
			// left. A positive value means they are already clear.
			Rectangle bb = new Rectangle(leftListNodes.getFirst().geometry().getBoundingBox());
			for (Node n : leftListNodes)
			{
				bb.add(n.geometry().getBoundingBox());
			}
			// deltaX is distance of right coord of bb to left coord of graph
			int deltaX = graphRectangle.x - bb.x - bb.width;

			if (deltaX < 0)
			{
				// move graph part to left to not intersect with new graph part
				for (Node n : leftListNodes)
				{
					n.geometry().moveByWithoutSatellites(deltaX, 0);
					for (int i = 0; i < n.parentCount(); i++)
					{
						n.getParentEdge(i).geometry().resetLayoutedFlag();
					}
					for (int i = 0; i < n.childCount(); i++)
					{
						n.getChildEdge(i).geometry().resetLayoutedFlag();
					}
					for (int i = 0; i < n.satelliteCount(); i++)
					{
						n.getSatelliteEdge(i).geometry().resetLayoutedFlag();
					}
				}
			}
		}
	}

	/**
	 * moves nodes right of new graph to the right
	 * @param graphRectangle rectangle enclosing new graph
	 * @param rightListNodes
	 */
	private static void moveNodesRightOfBox(Rectangle graphRectangle, LinkedList<Node> rightListNodes)
	{
		// nodes are moved, if their left side is right of graph
		if (!rightListNodes.isEmpty())
		{
			Rectangle bb = new Rectangle(rightListNodes.getFirst().geometry().getBoundingBox());
			for (Node n : rightListNodes)
			{
				bb.add(n.geometry().getBoundingBox());
			}
			// deltaX is distance of right coord of graph to left coord of bb
			int deltaX = graphRectangle.x + graphRectangle.width - bb.x;
			if (deltaX > 0)
			{
				// move graph part to right to not intersect with new graph part
				for (Node n : rightListNodes)
				{
					n.geometry().moveByWithoutSatellites(deltaX, 0);
					for (int i = 0; i < n.parentCount(); i++)
					{
						n.getParentEdge(i).geometry().resetLayoutedFlag();
					}
					for (int i = 0; i < n.childCount(); i++)
					{
						n.getChildEdge(i).geometry().resetLayoutedFlag();
					}
					for (int i = 0; i < n.satelliteCount(); i++)
					{
						n.getSatelliteEdge(i).geometry().resetLayoutedFlag();
					}
				}
			}
		}
	}

	/**
	 * routes edges of the new graph (re-routes missing ones, re-lays out,...)
	 */
	private static void routeEdges(Graph graph, Parameters param, PortMapper portMapper, LinkedList<Edge> surplusEdges,
			Graph subgraph)
	{
		// Every surplus edge is reset so the following layout routes it again in the parent graph.
		for (Edge e : surplusEdges)
		{
			// re-layout if missing
			e.geometry().resetLayoutedFlag();
			graph.removeEdge(e);
			graph.addEdge(e);
		}

		// layout algorithm 39 gets vertical layout and layout rule 1500 on all edges
		if (param.getLayoutAlgoNr() == 39)
		{
			// Unlike the algorithm number, these changes to param and to the edges are not undone
			// afterwards.
			param.setHorizontalLayout(false);
			for (Edge e : graph.getEdgeList())
			{
				e.method().setLayoutRule(1500);
			}
		}
		int algo = param.getLayoutAlgoNr();
		// route with layout algorithm 33, then restore the original one
		param.setLayoutAlgoNr(33);

		// This pass runs over the whole parent graph, not just the subgraph.
		ModelTypeToLayoutStrategy.layoutNewWorldGraph(graph, param, portMapper);

		// Restoring the number keeps the caller's algorithm for the next loop pass.
		param.setLayoutAlgoNr(algo);
	}

	private static void shiftModelToPositiveCoordinates(Graph graph, Parameters param)
	{
		Rectangle bb = graph.geometry();

		// shift model along x
		int deltaX = bb.x - param.getMinHorizontalDistance();
		// Example: bb.x 5 with min distance 20 gives deltaX -15, a shift right by 15 (plus the
		// grid delta), so the left edge lands at 20 or further.
		if (deltaX < 0)
		{
			deltaX = -deltaX;
			if (param.isUseGrid())
			{
				deltaX += GridHelper.deltaToNextGridPoint(param, deltaX);
			}
			graph.moveBy(deltaX, 0);
		}

		// shift model along y
		int deltaY = bb.y - param.getMinVerticalDistance();
		if (deltaY < 0)
		{
			deltaY = -deltaY;
			if (param.isUseGrid())
			{
				deltaY += GridHelper.deltaToNextGridPoint(param, deltaY);
			}
			graph.moveBy(0, deltaY);
		}

		// The box is read again after the shifts. Lane 0 in each direction must exist, and it is
		// stretched one unit past the graph's far edge.
		bb = graph.geometry();
		if (graph.getGraphDataLanes().getHorizontalLane(0).getEndCoordinate() < bb.y + bb.height)
		{
			graph.getGraphDataLanes().getHorizontalLane(0).setEndCoordinate(bb.y + bb.height + 1);
		}
		if (graph.getGraphDataLanes().getVerticalLane(0).getEndCoordinate() < bb.x + bb.width)
		{
			graph.getGraphDataLanes().getVerticalLane(0).setEndCoordinate(bb.x + bb.width + 1);
		}
	}

}
