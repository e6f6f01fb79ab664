package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.IGraphLayouter;
import com.quadetro.graphlayout.adapted.IGraphPlacer;
import com.quadetro.graphlayout.adapted.comparators.EdgeTargetYComparator;
import com.quadetro.graphlayout.adapted.comparators.GraphBBXComparator;
import com.quadetro.graphlayout.adapted.comparators.GraphBBYComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.algorithms.ConnectedComponents;
import com.quadetro.graphlayout.adapted.preprocessors.IComponentPreprocessor;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;

public class ConstrainedLayerLayouter implements IGraphLayouter {

	private IGraphPlacer m_graphPlacer;
	private Parameters m_parameters;

	public ConstrainedLayerLayouter(
			final IGraphPlacer graphPlacer,
			final Parameters params) {
		m_graphPlacer = graphPlacer;
		m_parameters = params;
	}

	/**
	 * Each connected component is layouted on its own,
	 * then the components are stacked vertically.
	 */
	public void layoutLayer(final Graph graph) {
		// The cell offset is removed first so that components are computed and placed relative to
		// the origin.
		applyOffset(graph);
		ConnectedComponents connectedComponents = new ConnectedComponents(graph,m_parameters);
		graph.setConnectedComponents(connectedComponents);
		connectedComponents.sortForLayoutDirection(
			m_parameters.isHorizontalLayout());
		// If every component is a single node, they are arranged in columns keeping their x;
		// otherwise each component is placed by the graph placer and stacked vertically.
		if (allSingleNodeGraphs(connectedComponents.getComponentList())) {
			arrangeComponents(connectedComponents.getComponentList());
		} else {
			int offset = 0;
			for (Graph sGraph : connectedComponents.getComponentList()) {
				sGraph.sortChildren(new EdgeTargetYComparator());
				m_graphPlacer.placeGraph(sGraph);
				sGraph.moveByNodesOnly(0, offset);
				// Running top of the next component; heights of 100 and 50 with a distance of 20
				// put the components at 0 and 120.
				offset = (int) (offset + sGraph.geometry().getHeight())
					+ m_parameters.getMinVerticalDistance();
			}
		}
	}
	
	
	
	private void applyOffset(final Graph elements) {
		Point offset = elements.getCellOffset();
		elements.moveByNodesOnly(-offset.x, -offset.y);
	}

	/**
	 * @param graphs the components to check
	 * @return true if every component consists of exactly one node
	 */
	private boolean allSingleNodeGraphs(final ArrayList<Graph> graphs) {
		for (Graph sGraph : graphs) {
			if(sGraph.nodeCount()!=1) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Stacks components that overlap in x direction; a component that does not
	 * overlap the current column starts a new column at the top.
	 * @param components the components to arrange
	 */
	private void arrangeComponents(final ArrayList<Graph> components) {
		// Collections.sort is stable, so after the second sort by x, components with equal x keys
		// keep their order by y.
		Collections.sort(components, new GraphBBYComparator());
		Collections.sort(components, new GraphBBXComparator());
		int y = 0;
		Rectangle lastGraph = null;
		for (Graph graph : components) {
			if(lastGraph==null) {
				graph.moveToNodesOnly(graph.geometry().x, y);
				lastGraph = graph.geometry();
				y += lastGraph.height + m_parameters.getMinVerticalDistance();
			} else {
				Rectangle actGraphBB = graph.geometry();
					
				if(intersectX(lastGraph, actGraphBB)) {
					graph.moveToNodesOnly(actGraphBB.x, y);
					actGraphBB.setLocation(actGraphBB.x,y);
					// lastGraph becomes the box of the whole column, so the next component is
					// tested against the column's full x range.
					lastGraph.add(actGraphBB);
					y += actGraphBB.height + m_parameters.getMinVerticalDistance();
				} else {
					// A component outside the column's x range starts a new column at the top.
					int newY = 0;
					graph.moveToNodesOnly(actGraphBB.x, newY);
					actGraphBB.setLocation(actGraphBB.x,newY);
					lastGraph = actGraphBB;
					y = newY;
					y += actGraphBB.height + m_parameters.getMinVerticalDistance();
				}
			}
		}
	}

	/**
	 * @param rect1 the first rectangle
	 * @param rect2 the second rectangle
	 * @return true if the x ranges of both rectangles overlap
	 */
	private boolean intersectX(
			final Rectangle rect1,
			final Rectangle rect2) {
		int x1 = rect1.x;
		// y1 and y2 are right edges, not y coordinates.
		int y1 = x1 + rect1.width;
		int x2 = rect2.x;
		int y2 = x2 + rect2.width;
		// The bounds are inclusive, so boxes that only touch, such as [0,10] and [10,20], count as
		// overlapping.
		if(between(x2,x1,y1)) {
			return true;
		}
		if(between(y2,x1,y1)) {
			return true;
		}
		if(between(x1,x2,y2)) {
			return true;
		}
		if(between(y1,x2,y2)) {
			return true;
		}
		return false;
	}

	/**
	 * @param t the value to test
	 * @param x the lower bound
	 * @param y the upper bound
	 * @return true if t lies within [x, y]
	 */
	private boolean between(final int t, final int x, final int y) {
		if(x <= t && t <= y)
			return true;
		return false;
	}


	/*
	 * not used here for compatibility reasons only
	 */
	public void addPreprocessor(IComponentPreprocessor preprocessor) {
		//NOP
	}	
	/**
	 * Always returns null.
	 */
	public LinkedList<IComponentPreprocessor> getPreprocessors() {
		// NOP
		return null;
	}
}
