/*
 * Computes a box graph by sweeping over the nodes' bounding boxes, and does all of this work
 * inside the constructor. generateEvents makes one start event and one finish event per node and
 * sorts them with NodeEventXComparator, and the Sweepline consumes that queue at once. The three
 * getters only delegate to the sweepline, so results are ready as soon as the object exists. Any
 * node with a negative width or height aborts construction with IllegalDataException.
 */
package com.quadetro.graphlayout.adapted.edgerouting.helpers;

import com.quadetro.graphlayout.adapted.comparators.NodeEventXComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.testing.IllegalDataException;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

public class EdgeBoxSweeper {
	private Sweepline m_sweepline;
	private Graph m_graph;
	
	/**
	 * This class needs a Parameters object that must already be set up.
	 * 
	 * @param graph
	 * @param parameter
	 */
	public EdgeBoxSweeper(Graph graph, Parameters parameter) {
		m_graph = graph;
		m_sweepline = new Sweepline(parameter);
		// m_graph and m_sweepline must both be assigned before this point, because generateEvents
		// reads the graph and processEvents runs on the sweepline.
		ArrayList<NodeEvent> listEventQueue = generateEvents();
		m_sweepline.processEvents(listEventQueue);
	}

	private ArrayList<NodeEvent> generateEvents() {
		// Exactly two events are added per node, so the capacity is set to twice the node count.
		ArrayList<NodeEvent> listEvents = new ArrayList<NodeEvent>(2*m_graph.nodeCount());
		for (int i = 0; i < m_graph.nodeCount(); i++) {
			Node node = m_graph.getNode(i);
			Rectangle r = node.geometry().getBoundingBox();
            if((r.width < 0) || (r.height < 0)){
                throw new IllegalDataException("found node with negative geometry: "+node);
            }
            NodeEvent starter = new NodeEvent(node, null);
			// Pointing the finisher at its starter makes isStartEvent false for it, so getX
			// returns the node's right edge instead of its left x.
			NodeEvent finisher = new NodeEvent(node, starter);
			listEvents.add(starter);
			listEvents.add(finisher);
		}
		Collections.sort(listEvents, new NodeEventXComparator());
		return listEvents;
	}
	
	public Graph getBoxGraph() {
		return m_sweepline.getBoxGraph();
	}
	
	public HashMap<Node, LinkedList<Node>> getMapNodes2Boxes() {
		return m_sweepline.getMapNodes2Boxes();
	}
	
	public Point getBottomRightCorner() {
		return m_sweepline.getBottomRightCorner();
	}

}
