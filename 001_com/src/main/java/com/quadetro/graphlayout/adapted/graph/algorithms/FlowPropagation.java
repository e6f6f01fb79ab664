/*
 * Aligns and compacts the connected components of a layout grid along the flow direction.
 * applyInterCellFlow turns each component of each cell into a node of a separate cell graph. It
 * links those nodes with the qualifying connecting edges and maps each cell edge back to its
 * source edge. propagateDepth then walks that graph breadth-first and pushes targets past their
 * raw sources. compactCells then groups the cell nodes per grid cell and spreads, aligns and
 * compresses each group of two or more along the cross axis.
 */
package com.quadetro.graphlayout.adapted.graph.algorithms;

import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.IRectangleManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleXDimensionManipulator;
import com.quadetro.graphlayout.adapted.geometrictools.manipulators.RectangleYDimensionManipulator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.GraphGrid;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.layouter.LayoutCompacter;
import com.quadetro.graphlayout.adapted.preprocessors.component.DeCycler;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * This class propagates flow within this grid. All cells of the grid
 * are treated as a graph in a higher level.
 */
public class FlowPropagation {
	
	/**
	 * Propagates flow between an inner (grid) layer.
	 */
	public static void applyInterCellFlow(Parameters parameters, GraphGrid grid, LinkedList<Edge> connectingEdges) {
		// Maps each cell-graph edge to the connecting edge it was built from; propagateDepth reads
		// raw geometry through it.
		HashMap<Edge,Edge> edgeMap = new HashMap<>();
		HashMap<String,Node> cellNodeMap = new HashMap<>();
		
		Graph cellGraph = new Graph();
		
		insertNodesIntoGraph(cellGraph, cellNodeMap, grid);
		// Nodes must exist first, since edge insertion resolves both ends through cellNodeMap.
		insertEdgesIntoGraph(cellGraph, edgeMap, cellNodeMap, parameters, grid, connectingEdges);
		
		propagateDepth(cellGraph, edgeMap, parameters);
		
		compactCells(grid, cellGraph, edgeMap, cellNodeMap, parameters);
	}
	
	private static void insertNodesIntoGraph(Graph cellGraph, HashMap<String,Node> cellNodeMap, GraphGrid grid) {
		for(int xx=0;xx<grid.getHorizontalCellCount();++xx) {
			for(int yy=0;yy<grid.getVerticalCellCount();++yy) {
				// Cells without connected components contribute no nodes.
				final ConnectedComponents cc = grid.getGraph(xx, yy).getConnectedComponents();
				
				if (cc != null) {
					for(int ii=0;ii<cc.numberOfComponents();++ii) {
						final Graph component = cc.getComponent(ii);					
						final String stringID = getStringID(new Point(xx,yy),ii);
						
						// The cell node starts with the component's geometry and keeps the
						// component as subgraph, which fillGrid and the compaction steps read
						// back.
						Node cellNode = new Node(component.geometry());
						cellNode.setName(stringID);
						
						cellNode.method().setIsPrimary(true);
						cellNode.setSubgraph(component);
						
						cellGraph.addNode(cellNode);
						cellNodeMap.put(stringID, cellNode);
					}						
				}
			}
		}
	}
	
	/**
	 * Inserts edges between the cell nodes, adds a virtual source to every component
	 * with more than one source and removes the edges found by the de-cycler.
	 */
	private static Graph insertEdgesIntoGraph(final Graph cellGraph, HashMap<Edge,Edge> edgeMap, final HashMap<String,Node> cellNodeMap, final Parameters parameters, final GraphGrid grid, LinkedList<Edge> connectingEdgesList) {
		for (Edge currentEdge : connectingEdgesList) {
			if (!processEdge(currentEdge, parameters)) continue;
			
			final Node cellSourceNode = determineCellNode(currentEdge.source(), cellNodeMap, cellGraph, grid);
			final Node cellTargetNode = determineCellNode(currentEdge.target(), cellNodeMap, cellGraph, grid);
			Edge cellEdge = new Edge(cellSourceNode, cellTargetNode, true);
			cellEdge.method().setIsPrimary(true);
			
			cellGraph.addEdge(cellEdge);	
			edgeMap.put(cellEdge, currentEdge);
		}
		
		// Components are computed only after all edges exist, so each one groups cell nodes linked
		// by connecting edges.
		ConnectedComponents components = new ConnectedComponents(cellGraph, parameters);
		
		DeCycler deCycler = new DeCycler(parameters);
		for (Graph graph : components.getComponentList()) {
			
			// A component with two or more sources gets one extra node feeding all of them; its
			// edges go into the component graph only, while the node also joins the cell graph.
			if (graph.sourceCount() > 1) {
				Node virtualNode = new Node(new java.awt.Rectangle());
				virtualNode.setName("virtual");
				virtualNode.method().setIsPrimary(true);
				graph.addNode(virtualNode);
				cellGraph.addNode(virtualNode);
				
				for (int ii = 0; ii < graph.sourceCount(); ++ii) {
					Node sourceNode = graph.getSource(ii);
					Edge edge = new Edge(virtualNode, sourceNode,true);
					edge.method().setIsPrimary(true);
					graph.addEdge(edge);
				}
				
				// Recomputed because the former sources now have an incoming edge.
				graph.findSourcesAndSinks(parameters.isHorizontalLayout());
			}
			
			deCycler.preprocessComponent(graph);
		}
		
		// Edges collected by the de-cycler over all components are removed from the cell graph
		// only after every component is processed.
		for (Edge edge : deCycler.getEdgesToProcess()) {
			cellGraph.removeEdge(edge);
		}
		
		// propagateDepth starts from these sources, so they must reflect the removals.
		cellGraph.findSourcesAndSinks(parameters.isHorizontalLayout());
		return cellGraph;
	}
	
	/**
	 * Edges rejected here get no counterpart in the cell graph, so they never move a cell node.
	 */
	private static boolean processEdge(Edge edge,Parameters parameters) {
		//only primary edges are processed
		if (!edge.method().isPrimary()) return false;
		
		//we only want to process the edges at nesting level 0
		if (edge.source().topology().getParentGraph().getNestingLevel() != 0) return false;
		
		//we only want to process the edges at nesting level 0
		if (edge.target().topology().getParentGraph().getNestingLevel() != 0) return false;
		
		//only edges between cells in the same column (horizontal) or row (vertical) are processed
		if (parameters.isHorizontalLayout()) {
			if (edge.source().topology().getCell().x != edge.target().topology().getCell().x) return false;
		}
		else {
			if (edge.source().topology().getCell().y != edge.target().topology().getCell().y) return false;
		}
		
		return true;
	}
	
	private static Node determineCellNode(Node n, HashMap<String, Node> cellNodeMap, Graph cellDigraph, GraphGrid grid) {		
		final Graph component = n.topology().getComponentGraph();
		final Point cell = n.topology().getCell();
		
		// Rebuilds the key from the node's cell and its component's ID within that cell, matching
		// the key insertNodesIntoGraph stored.
		return cellNodeMap.get(getStringID(cell,grid.getGraph(cell.x, cell.y).getConnectedComponents().getComponentID(component)));
	}
	
	private static String getStringID(Point cell, int componentID) {
		// Cell (2,3) with component 1 gives "2:3:1"; the separators keep cells like (1,23) and
		// (12,3) apart.
		return cell.x + ":" + cell.y + ":" + componentID;
	}
	
	/**
	 * Propagates depth on the inner-cell graph.
	 */
	public static void propagateDepth(Graph graph, HashMap<Edge,Edge> edgeMapToLawSourceAndTarget, Parameters parameters) {
		// Clearing marks matters later, because combineFlowInCell skips marked nodes.
		graph.resetGraphMarks();
		IRectangleManipulator manipulator = parameters.isHorizontalLayout() ? new RectangleXDimensionManipulator() : new RectangleYDimensionManipulator();
		
		if (graph.nodeCount() == 0) return;
		LinkedList<Node> queue = new LinkedList<Node>();
		
		// A child is queued once per incoming edge, so a node reached by several paths is
		// processed, and possibly pushed, more than once.
		for(int ii=0;ii<graph.sourceCount();++ii) {
			queue.add(graph.getSource(ii));
		}
		
		while(!queue.isEmpty()) {
			Node current = queue.removeFirst();
			
			for(int ii=0; ii<current.childCount();++ii) {
				queue.add(current.getChild(ii));
				
				Edge edge = current.getChildEdge(ii);
				Edge rawEdge = edgeMapToLawSourceAndTarget.get(edge);
				
				if (rawEdge != null) {
					// Example: a raw source ending at 100 with a spacing parameter of 20 gives
					// maxCoor 120; a raw target starting at 90 moves the target cell node by 30
					// along the main axis, while one at 120 or beyond stays put.
					final int maxCoor = manipulator.getEnd(rawEdge.source().geometry().getBoundingBox()) + manipulator.getAppropriateParameter(parameters);
					final int targetCoor = manipulator.getCoordinate(rawEdge.target().geometry().getBoundingBox());
					if (targetCoor < maxCoor ) {
						final int moveBy = maxCoor-targetCoor;
						if (parameters.isHorizontalLayout()) {
							edge.target().geometry().moveBy(moveBy, 0);
						}
						else {
							edge.target().geometry().moveBy(0, moveBy);
						}
					}
				}
			}			
		}
	}
	
	/**
	 * 
	 *	- maximizes the distance between the nodes (based on cell node graph)
	 *	- moves appropriate nodes into one line (based on cell node graph)
	 *	- compresses empty spaces (with raw data)
	 */
	private static void compactCells(GraphGrid grid, Graph cellGraph, HashMap<Edge,Edge> edgeMap, HashMap<String,Node> cellNodeMap, Parameters parameters) {
		// Main is the flow axis, cross the perpendicular one; compressEmptySpace receives the
		// cross manipulator.
		IRectangleManipulator manipulatorMain = parameters.isHorizontalLayout() ? new RectangleXDimensionManipulator() : new RectangleYDimensionManipulator();
		IRectangleManipulator manipulatorCross = parameters.isHorizontalLayout() ? new RectangleYDimensionManipulator() : new RectangleXDimensionManipulator();
	
		ArrayList<ArrayList<ArrayList<Node>>> cellArray = generateGrid(grid.getHorizontalCellCount(), grid.getVerticalCellCount());
		fillGrid(cellGraph, cellArray);
		
		for(int oo=0;oo<cellArray.size();++oo) {
			for(int uu=0;uu<cellArray.get(0).size();++uu) {
				final ArrayList<Node> cell =  cellArray.get(oo).get(uu);
				if (cell.size() < 2) continue;
				if (parameters.isHorizontalLayout()) {
					// Sorting along the main axis lets combineFlowInCell, which takes the list
					// head as current, start from the lowest coordinate.
					Collections.sort(cell, new NodeXComparator());
				}
				else {
					Collections.sort(cell, new NodeYComparator());
				}
				
				// Order matters: nodes are spread apart on the cross axis, then successors are
				// pulled back in line with their predecessor, then leftover gaps are removed.
				expandDistanceBetweenNodes(cell, parameters);
				combineFlowInCell(manipulatorMain, manipulatorCross, cell, parameters);	
				compressEmptySpace(cell, manipulatorCross, parameters);
			}
		}
	}
	
	private static ArrayList<ArrayList<ArrayList<Node>>> generateGrid(int xCells, int yCells) {
		ArrayList<ArrayList<ArrayList<Node>>> arrayList = new ArrayList<ArrayList<ArrayList<Node>>>();
		for(int xx=0;xx<xCells;++xx) {
			ArrayList<ArrayList<Node>> yRow = new ArrayList<ArrayList<Node>>();
			for(int yy=0;yy<yCells;++yy) {
				yRow.add(new ArrayList<Node>());
			}
			arrayList.add(yRow);
		}
		return arrayList;
	}
	
	private static void fillGrid(Graph cellGraph, ArrayList<ArrayList<ArrayList<Node>>> grid) {
		for(Node node : cellGraph.getNodeList()) {
			// Nodes without a subgraph, such as the virtual sources, are not placed; a node's cell
			// comes from the first node of its subgraph.
			if (node.hasSubgraph()) {
				final Point cell = node.getSubgraph().getNode(0).topology().getCell();
				grid.get(cell.x).get(cell.y).add(node);
			}
		}		
	}
	
	private static void expandDistanceBetweenNodes(ArrayList<Node> sortedNodeList, Parameters parameters) {
		Rectangle bb = new Rectangle(sortedNodeList.get(0).getSubgraph().geometry());
		for(int ii=1;ii<sortedNodeList.size();++ii) {
			bb.add(sortedNodeList.get(ii).getSubgraph().geometry());			
		}
		
		int coor = parameters.isHorizontalLayout() ? bb.getLocation().y : bb.getLocation().x;
		// Integer division rounds one million down to a multiple of the grid size, e.g. 30 gives
		// 999990; a grid size of zero would throw.
		final int maximumHeightPerNode = 1000000 / parameters.getGridSize() * parameters.getGridSize();
		// moveBy is relative: with a box start of 40 and step 999990, the first node moves by 40
		// and the second by 1000030.
		for(Node node : sortedNodeList) {
			if (parameters.isHorizontalLayout()) {
				node.geometry().moveBy(0, coor);
			}
			else {
				node.geometry().moveBy(coor, 0);
			}
			
			coor += maximumHeightPerNode;
		}
	}
	
	public static void combineFlowInCell(IRectangleManipulator mainManipulator, IRectangleManipulator crossManipulator, ArrayList<Node> list, Parameters parameters) {
		LinkedList<Node> siblingsList = new LinkedList<Node>(list);
		
		// Each pass removes the list head as current and resets ii to -1, so the loop restarts at
		// index 0 and stops once fewer than two nodes remain.
		for(int ii=0;ii<siblingsList.size()-1;++ii) {
			Node current = siblingsList.get(ii);
			siblingsList.remove(ii--);
			
			Rectangle currentBB = new Rectangle(current.geometry().getBoundingBox());
			
			for(int jj=ii+1;jj<siblingsList.size();++jj) {
				Node sibling = siblingsList.get(jj);
				
				// A sibling merges only if unmarked, reachable from current through child edges,
				// and starting strictly after both current's box and the growing currentBB end on
				// the main axis.
				if (sibling.topology().isMarked()) continue;
				//TOdo: replace with cache set
				else if (!checkForInterCellSuccession(current, sibling)) continue;
				else if (mainManipulator.getEnd(current.geometry().getBoundingBox()) >= mainManipulator.getCoordinate(sibling.geometry().getBoundingBox())) continue;
				else if (mainManipulator.getEnd(currentBB) >= mainManipulator.getCoordinate(sibling.geometry().getBoundingBox())) continue;
				
				// Aligns the cross-axis middles of the two subgraphs' first sources, e.g. 50 and
				// 1000040 give -999990; each subgraph needs at least one source.
				int moveCoors = crossManipulator.getMiddle(current.getSubgraph().getSource(0).geometry().getBoundingBox()) - crossManipulator.getMiddle(sibling.getSubgraph().getSource(0).geometry().getBoundingBox());
				
				if (parameters.isHorizontalLayout()) {
					sibling.geometry().moveBy(0, moveCoors);
				}
				else {
					sibling.geometry().moveBy(moveCoors, 0);
				}
				
				current.geometry().getBoundingBox().add(sibling.geometry().getBoundingBox());
				sibling.topology().mark();
				
				currentBB.add(sibling.geometry().getBoundingBox());
				
				// Merged siblings leave the list so they never become current; jj is decremented
				// so the next node is not skipped.
				siblingsList.remove(jj--);
			}
		}
	}
	
	private static boolean checkForInterCellSuccession(Node current, Node other) {
		// True when other is current or reachable from it by any child path; shared descendants
		// are searched once per path.
		if (current == null || other == null) return false;
		else if (current==other) return true;
		else {
			for(int ii=0;ii<current.childCount();++ii) {
				if (checkForInterCellSuccession(current.getChild(ii), other)) return true;
			}
			
			return false;
		}
	}
	
	public static void compressEmptySpace(ArrayList<Node> list, IRectangleManipulator mainManipulator, Parameters parameters) {
		Graph virtualGraph = new Graph();
		for(Node node : list) {
			virtualGraph.addNode(node);
			// The compacter then works on the component extents rather than the earlier cell-node
			// boxes.
			node.geometry().setBoundingBox(node.getSubgraph().geometry());
		}
		
		if(parameters.isHorizontalLayout()) {
			LayoutCompacter.removeEmtpyVerticalSpace(virtualGraph, parameters);
		}
		else {
			LayoutCompacter.removeEmtpyHorizontalSpace(virtualGraph, parameters);
		}
		
		Rectangle bb = virtualGraph.geometry();
		
		// Shifts nodes so the combined box starts at 0 on the given axis; a start of 40 moves them
		// by -40.
		if (mainManipulator.getCoordinate(bb) != 0) {
			if (parameters.isHorizontalLayout()) {
				virtualGraph.moveByNodesOnly(0, -(mainManipulator.getCoordinate(bb)));				
			}
			else {
				virtualGraph.moveByNodesOnly(-(mainManipulator.getCoordinate(bb)), 0);				
			}
		}
	}
}
