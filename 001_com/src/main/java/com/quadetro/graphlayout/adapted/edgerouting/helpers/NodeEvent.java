package com.quadetro.graphlayout.adapted.edgerouting.helpers;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

/**
 * A Node event is either the start event of a node (no starter) or
 * its finish event, which refers to the start event as its starter.
 */
public class NodeEvent {
	/**
	 * A null starter marks a start event.
	 */
	private NodeEvent m_starter;
	private Node m_node;
	public NodeEvent(Node node, NodeEvent starter) {
		m_starter = starter;
		m_node = node;
	}
	public boolean isStartEvent() {
		return m_starter == null;
	}
	
	/**
	 * Start events sit at the box's left x, finish events at its right edge.
	 */
	public int getX() {
		if (isStartEvent()) return m_node.geometry().getBoundingBox().x;
		return m_node.geometry().getRight();
	}
	public int getTop() {
		return m_node.geometry().getBoundingBox().y;
	}
	public int getBottom() {
		return m_node.geometry().getBottom();
	}
	public String getName() {
		return m_node.getName();
	}
	public Node getNode() {
		return m_node;
	}
	public NodeEvent getStarter() {
		return m_starter;
	}
}
