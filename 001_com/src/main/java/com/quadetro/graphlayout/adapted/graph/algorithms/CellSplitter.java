package com.quadetro.graphlayout.adapted.graph.algorithms;

import com.quadetro.graphlayout.adapted.geometrictools.GridHelper;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.GraphDataLanes;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.GraphGrid;
import com.quadetro.graphlayout.adapted.graph.primitives.Lane;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedList;

/**
 * This class transforms a connected graph component into a grid. It divide the connected component into its cells
 * using the available lane information and builds relations for the cell-graph-lists and the corresponding lane data
 * objects.
 */
public class CellSplitter {
	private Graph m_graph;
	private Parameters m_parameters;
	
	private GraphGrid m_grid;
	private LinkedList<LinkedList<Rectangle>> m_boundingBoxes;

	private LinkedList<Edge> m_crossEdges; // Edges that cross more than one cell

	public CellSplitter(Graph _graph, Parameters _params) {
		m_crossEdges = new LinkedList<Edge>();
		m_graph = _graph;
		m_parameters = _params;
	}
	
	/**
	 * This Method assigns the nodes of the current graph into the right cell.
	 * For each HorizontalLane and each VerticalLane crossing position a graph can be found.
	 * Therefore all nodes inside the graph have a cell position value.
	 */
	public void splitCells() {
		GraphDataLanes gl = m_graph.getGraphDataLanes();
		gl.calculateCells(); // ++This Method couples the graph to the DataLanes
	    
	    // Columns come from the vertical lanes and rows from the horizontal lanes, so getGraph(x,
	    // y) takes the vertical lane index first.
	    m_grid = new GraphGrid(gl.getVerticalLaneCount(), gl.getHorizontalLaneCount());
		// pair the nodes with their cells
		for (Node node : m_graph.getNodeList()) {
			Point cell = node.topology().getCell();
			Graph subgraph = m_grid.getGraph(cell.x, cell.y);
			subgraph.addNode(node);
			if (node.hasSubgraph()) {
				subgraph.addSubGraph(node.getSubgraph());
			}
		}

		// An edge whose two ends lie in different cells is taken out of the full graph and kept in
		// m_crossEdges instead of any cell graph.
		for (Edge edge : m_graph.getEdgeList()) {
			Point cell_s = edge.source().topology().getCell();
			Point cell_t = edge.target().topology().getCell();

			if (cell_s.equals(cell_t)) {
				Graph cellGraph = m_grid.getGraph(cell_s.x, cell_s.y);
				cellGraph.addEdgeNoAssign(edge);
			} else {
				m_graph.removeEdge(edge);
				m_crossEdges.add(edge);
			}
		}

		// adaptLaneSizesToGrid later reads the fixed-elements flag, so splitCells must run before
		// adaptLaneSizes.
		setFixedElementsProperty(); // set fixed elements property for all cell graphs
		setCellOffsets(m_grid, gl);     // and set cell offsets
	}

	private void setFixedElementsProperty() {
		for (int i = 0; i < m_grid.getHorizontalCellCount(); i++) {
			for (int j = 0; j < m_grid.getVerticalCellCount(); j++) {
				Graph graph = m_grid.getGraph(i, j);
				setFixedElementsProperty(graph);
			}
		}
	}
	
	/**
	 * Each subgraph gets its flag from its own node list only; a fixed node inside a subgraph does
	 * not set the flag of its parent graph.
	 */
	private void setFixedElementsProperty(Graph graph) {
		graph.setHasFixedElements(hasFixedElements(graph));
		
		for (int i=0; i < graph.subGraphCount(); i++) {
			setFixedElementsProperty(graph.getSubGraph(i));
		}
	}
	
	/**
	 * Stops at the first node with fixed properties; a graph with no nodes gives false.
	 */
	private boolean hasFixedElements(Graph graph) {
		for (Node node : graph.getNodeList()) {
			if (node.geometry().hasFixedProperties()) {
				return true;
			}
		}
		
		return false;
	}
	
	private void setCellOffsets(GraphGrid grid, GraphDataLanes lanes) {
		for (int i = 0; i < grid.getHorizontalCellCount(); i++) {
			for (int j = 0; j < grid.getVerticalCellCount(); j++) {
				Graph graph = grid.getGraph(i, j);
				
				setCellOffset(graph, lanes, i, j);
				setSubgraphOffsets(graph);
			}
		}		
	}
	
	/**
	 * A cell's offset is the start of its vertical lane for x and the start of its horizontal lane
	 * for y.
	 */
	private void setCellOffset(Graph graph, GraphDataLanes lanes, int xLane, int yLane) {
		int leftMostNode = lanes.getVerticalLane(xLane).getStartCoordinate(); 
		
		int highestNode = lanes.getHorizontalLane(yLane).getStartCoordinate();		
		
		graph.setCellOffset(new Point(leftMostNode, highestNode));		
	}
	
	private void setSubgraphOffsets(Graph graph) {
		for (int i=0; i < graph.subGraphCount(); i++) {
			Graph subgraph = graph.getSubGraph(i);
			setSubgraphOffsets(subgraph);
			setSubgraphOffset(subgraph);
		}
	}
	
	private void setSubgraphOffset(Graph graph) {
		Rectangle parentBB = graph.getParent().geometry().getBoundingBox();
		Rectangle geometry = graph.geometry(); // has absolute coordinates
		// The offset is relative to the parent's bounding box, e.g. geometry at (150,80) in a
		// parent box at (100,50) gives (50,30).
		graph.setCellOffset(new Point(geometry.x - parentBB.x , geometry.y - parentBB.y));
	}

	
	/**
	 * Returns the grid object for the graph at hand.
	 * @return The grid of the subgraphs.
	 */
	public GraphGrid getGrid() {
		return m_grid;
	}
	
	/**
	 * Needs splitCells first. The result is indexed [column][row], like the grid.
	 */
	public void calculateBoundingBoxes() {
		m_boundingBoxes = new LinkedList<LinkedList<Rectangle>>();
		for (int i = 0; i < m_grid.getHorizontalCellCount(); i++) {
			LinkedList<Rectangle> list = new LinkedList<Rectangle>();
			for (int j = 0; j < m_grid.getVerticalCellCount(); j++) {
				Graph graph = m_grid.getGraph(i, j);
				Rectangle boundingBox = graph.geometry();
				// Stretches the box to include the origin, e.g. (10,20,30,40) becomes (0,0,40,60);
				// a box with a negative size becomes (0,0,0,0).
				boundingBox.add(new Point(0,0)); // to avoid negative width and height values
				list.add(boundingBox);
			}
			m_boundingBoxes.add(list);
		}
	}
	
	/**
	 * Computes all maximum width and height values for each lane in the grid. Using this information all lanes
	 * are adapted to the corresponding sizes.
	 */
	public void adaptLaneSizes() {
		// Needs calculateBoundingBoxes first; the grid step reads the lane coordinates that the
		// cell step has just set.
		adaptLaneSizesToCells();
		
		if (m_parameters.isUseGrid()) {
			adaptLaneSizesToGrid();
		}		
	}
		
	/**
	 * Lays lanes out end to end from 0 in list order, each one as large as its widest or highest
	 * cell needs.
	 */
	private void adaptLaneSizesToCells() {
		// calculate all bounding boxes
	    ArrayList<Integer> newCellColXOffsets = new ArrayList<Integer>();
	    ArrayList<Integer> newCellRowYOffsets = new ArrayList<Integer>();
	    calcBBMaxes(newCellColXOffsets, newCellRowYOffsets);
	    
	    ArrayList<Lane> laneList;
	    // vertical Lanes adapt size to include graphs
	    int previousLaneEndX = 0;
	    laneList = m_graph.getGraphDataLanes().getVerticalLanes();
	    for (int i = 0; i < laneList.size(); i++) {
	    	Lane lane = laneList.get(i);
	         //set cell offsets for the vertical lanes
	        lane.setStartCoordinate(previousLaneEndX);
	        // The start has already been moved, so this is the distance from the new start to the
	        // old end, not the old lane size.
	        int diff = lane.getEndCoordinate() - lane.getStartCoordinate();

	        // there are 2 possibilities with vertical lane sizes: 
	        // the lane might need to be extended: it is too small for the graphs inside it
	        // the lane is too large: we don't like that either
	        // so make it just large enough for the entire maximum-width node in this lane
	        int lane_size = newCellColXOffsets.get(i);
	        if (lane.isGeoLocked()) {
	        	// "geolocked" lanes keep at least their current size, they don't shrink
	        	lane_size = Math.max(lane_size, diff);        		        	
	        }
	        previousLaneEndX += lane_size;

	        //special case: a gap bigger than m_minLaneSize between the column bounding box and the lane width
	        //is only allowed on the last lane
	        if (i == laneList.size() - 1 && !lane.isGeoLocked() && diff - lane_size > 0 && lane_size != m_parameters.getMinLaneSize()) {
	        	previousLaneEndX += m_parameters.getMinLaneSizeLastLane();
	        }
	        lane.setEndCoordinate(previousLaneEndX);

	        //lastly &mdash; since the above subtraction is not symmetrical to the start-adding 
	        //(because of the constraint m_minLaneSize) - add the 1 to avoid numerical issues down the road
	        previousLaneEndX += 1;
	    }

	    // horizontal Lanes adapt size to include graphs
	    int previousLaneEndY = 0;
	    // Same rules as for the vertical lanes, with heights and rows. E.g. sizes 200 and 150 give
	    // lanes 0..200 and 201..351.
	    laneList = m_graph.getGraphDataLanes().getHorizontalLanes();
	    for (int i = 0; i < laneList.size(); i++) {
	    	Lane lane = laneList.get(i);
	         //set cell offsets for the horizontal lanes
	        lane.setStartCoordinate(previousLaneEndY);
	        int diff = lane.getEndCoordinate() - lane.getStartCoordinate();

	        // there are 2 possibilities with horizontal lane sizes: 
	        // the lane might need to be extended: it is too small for the graphs inside it
	        // the lane is too large: we don't like that either
	        // so make it just large enough for the entire maximum-height node in this lane
	        int lane_size = newCellRowYOffsets.get(i);
	        if (lane.isGeoLocked()) {
	        	// "geolocked" lanes keep at least their current size, they don't shrink
	        	lane_size = Math.max(lane_size, diff);        		        	
	        }
	        previousLaneEndY += lane_size;

	        //special case: a gap bigger than minLaneSize between the column bounding box and the lane width
	        //is only allowed on the last lane
	        if (i == laneList.size() - 1 && !lane.isGeoLocked() && diff - lane_size > 0 && lane_size != m_parameters.getMinLaneSize()) {
	        	previousLaneEndY += m_parameters.getMinLaneSizeLastLane();
	        }
	        lane.setEndCoordinate(previousLaneEndY);

	        //lastly &mdash; since the above subtraction is not symmetrical to the start-adding 
	        //(because of the constraint minLaneSize) - add the 1 to avoid numerical issues down the road
	        previousLaneEndY += 1;
	    }		
	}

	/**
	 * Appends one value per column and then one per row, so the lists must start empty. E.g.
	 * minimum horizontal distance 20 and grid size 15 give hdist 30; widths 100 and 140 with a
	 * minimum lane size of 120 give 170.
	 */
	private void calcBBMaxes(ArrayList<Integer> newCellColXOffsets, ArrayList<Integer> newCellRowYOffsets) {
		// the X-Span (Width) needs to be smaller than the according verticalLane,
		// or else we get overlaps
		final int hdist = Math.max(m_parameters.getMinHorizontalDistance(), 2*m_parameters.getGridSize());
		for (int i = 0; i < m_grid.getHorizontalCellCount(); i++) {
			Integer colXMax = m_parameters.getMinLaneSize();
			for (int j = 0; j < m_grid.getVerticalCellCount(); j++) {
				colXMax = Math.max(colXMax, this.getBoundingBox(i, j).width + hdist);  
			}
			newCellColXOffsets.add(colXMax);
		}

		final int vdist = Math.max(m_parameters.getMinVerticalDistance(), 2*m_parameters.getGridSize());
		for (int i = 0; i < m_grid.getVerticalCellCount(); i++) {
			Integer rowYMax = m_parameters.getMinLaneSize();
			for (int j = 0; j < m_grid.getHorizontalCellCount(); j++) {
				rowYMax = Math.max(rowYMax, this.getBoundingBox(j, i).height + vdist);
			}
			newCellRowYOffsets.add(rowYMax);
		}		
	}
	
	/**
	 * Places each cell's box at its lane start plus half the minimum distance, snaps it to the
	 * grid, and widens a lane by the largest amount any cell in it overflows.
	 */
	private void adaptLaneSizesToGrid() {
	    ArrayList<Integer> minVerticalLaneXOffsets = new ArrayList<Integer>();
	    for (int i = 0; i < m_grid.getHorizontalCellCount(); i++) {
	    	minVerticalLaneXOffsets.add(new Integer(0));
	    }
	    
	    ArrayList<Integer> minHorizontalLaneYOffsets = new ArrayList<Integer>();
	    for (int i = 0; i < m_grid.getVerticalCellCount(); i++) {
	    	minHorizontalLaneYOffsets.add(new Integer(0));
	    }
	    
	    for (int i = 0; i < m_grid.getHorizontalCellCount(); i++) {
	        for (int j = 0; j < m_grid.getVerticalCellCount(); j++) {
	        	Graph currentGraph = m_grid.getGraph(i, j);
	        	
	        	// Empty cells and cells with fixed elements never widen a lane.
	        	if (currentGraph.nodeCount() != 0 && !currentGraph.hasFixedElements()) {
		            // calc top-left point of the to be created bb
		            Point cellTopLeft = new Point();
		            cellTopLeft.x = m_graph.getGraphDataLanes().getVerticalLane(i).getStartCoordinate()
		            				+ m_parameters.getMinHorizontalDistance() / 2;
		            cellTopLeft.y = m_graph.getGraphDataLanes().getHorizontalLane(j).getStartCoordinate()
		            				+ m_parameters.getMinVerticalDistance() / 2;
		            
		            Rectangle bb = getBoundingBox(i, j);
		            
		            Point tmp = GridHelper.deltaToNextGridPointForCell(currentGraph, bb, cellTopLeft, m_parameters);
		            
		            Point cellBottomRight = new Point();
		            cellBottomRight.x = m_graph.getGraphDataLanes().getVerticalLane(i).getEndCoordinate()
			            				- m_parameters.getMinHorizontalDistance() / 2;
		            cellBottomRight.y = m_graph.getGraphDataLanes().getHorizontalLane(j).getEndCoordinate()
	            						- m_parameters.getMinVerticalDistance() / 2;
		           
		            // E.g. left 110, width 200 and snap 7 give 317; with a right limit of 300 the
		            // overflow is 17.
		            int rightGraphBorderX = cellTopLeft.x + bb.width + tmp.x;
		            int bottomGraphBorderY = cellTopLeft.y + bb.height + tmp.y;
		            
		            if (rightGraphBorderX > cellBottomRight.x && minVerticalLaneXOffsets.get(i) < (rightGraphBorderX - cellBottomRight.x)){
		               minVerticalLaneXOffsets.set(i, rightGraphBorderX - cellBottomRight.x);
		            }		            
		            if (bottomGraphBorderY > cellBottomRight.y && minHorizontalLaneYOffsets.get(j) < (bottomGraphBorderY - cellBottomRight.y)) {
		               // use the larger on
		               minHorizontalLaneYOffsets.set(j, bottomGraphBorderY - cellBottomRight.y);
		            }
	        	}  	
	        }
	    }

	    // extend the lanes if required:
	    for (int i = 0; i < m_grid.getHorizontalCellCount(); i++) {
            // Lanes that no cell overflows are left as they are.
            Integer minLaneExt = minVerticalLaneXOffsets.get(i);
            if (minLaneExt > 0) {                
                m_graph.getGraphDataLanes().extendVerticalLane(i, minLaneExt);
            }
	    }

	    for (int j = 0; j < m_grid.getVerticalCellCount(); j++) {
            Integer minLaneExt = minHorizontalLaneYOffsets.get(j);
            if (minLaneExt > 0) {                
                m_graph.getGraphDataLanes().extendHorizontalLane(j, minLaneExt);
            }
	    }		
	}

	/**
	 * x is the column, y the row. Throws until calculateBoundingBoxes has run.
	 */
	public Rectangle getBoundingBox(int x, int y) {
		return m_boundingBoxes.get(x).get(y);
	}
	
	/**
	 * Returns the internal list itself, not a copy.
	 */
	public LinkedList<Edge> getCrossEdges() {
		return m_crossEdges;
	}
}
