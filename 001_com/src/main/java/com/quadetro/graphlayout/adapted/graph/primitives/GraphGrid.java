package com.quadetro.graphlayout.adapted.graph.primitives;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.util.ArrayList;

/** Graph grid to represent a graphs geometry/topology as a grid. */
public class GraphGrid {
	
	/** List of list representing a grid of graphs */
	private ArrayList<ArrayList<Graph>> m_grid = new ArrayList<ArrayList<Graph>>();
	
	/**
	 * Constructor of graph grid.
	 * @param largestHorizontalCellCount Horizontal size of the grid.
	 * @param largestVerticalCellCount Vertical size of the grid.
	 * <br>
	 */
	public GraphGrid(int largestHorizontalCellCount, int largestVerticalCellCount) {
		// The outer list is indexed by horizontal cell and the inner by vertical cell. Every cell
		// gets its own empty Graph. Zero or negative counts give an empty grid.
		for (int x = 0; x < largestHorizontalCellCount; x++) {
			ArrayList<Graph> column = new ArrayList<Graph>();
			for (int y = 0; y < largestVerticalCellCount; y++) {
				column.add(new Graph());
			}
			m_grid.add(column);
		}
	}
	
	/** Returns the graph within the given cell.
	 * @param horizontalCellId Horizontal position of the cell within the grid.
	 * @param verticalCellId Vertical position of the cell within the grid.
	 * @return Graph within the given cell position.
	 * <br>
	 */
	public Graph getGraph(int horizontalCellId, int verticalCellId) {
		// Throws IndexOutOfBoundsException for a cell outside the grid.
		return m_grid.get(horizontalCellId).get(verticalCellId);
	}
	
	/** Returns the number of horizontal cells of the grid. <br> */
	public int getHorizontalCellCount() {
		return m_grid.size();
	}
	
	/** Returns the number of vertical cells of the grid. <br> */
	public int getVerticalCellCount() {
		// Reads the first column, so it throws on a grid with no columns.
		return m_grid.get(0).size();
	}
}
