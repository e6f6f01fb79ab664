package com.quadetro.graphlayout.adapted.layouter;

import com.quadetro.graphlayout.adapted.comparators.FirstNodeYComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeSymbolNumberComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeXComparator;
import com.quadetro.graphlayout.adapted.comparators.NodeYComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;
import com.quadetro.graphlayout.adapted.method.PortMapper;

import java.awt.Rectangle;
import java.util.Collections;
import java.util.LinkedList;

/**
 * This layouter places the attributes bundled to nodes. 
 */
public class AttributeLayouter {
	
	private Parameters m_parameters;
	
	public AttributeLayouter (final Parameters parameters) {
		m_parameters = parameters;
	}

	/**
	 * Places every primary node with its satellites side by side from left to right,
	 * then lays out the remaining nodes as a separate graph to the right of them.
	 * @param graph the graph to layout
	 * @param portMapper the port mapper used for the remaining nodes
	 */
	public void layout(
			final Graph graph,
			final PortMapper portMapper) {
		LinkedList<Node> primaryNodes = new LinkedList<Node>();
		for (Node node : graph.getNodeList()) {
			if (node.method().isPrimary()) {
				primaryNodes.add(node);
			}
		}
		// sort the primary nodes from left to right
		Collections.sort(primaryNodes, new NodeXComparator());
		int xOffset = 0;
		for (Node primary : primaryNodes) {
			// extractNodes marks what it returns, so a satellite shared by two primaries is placed
			// only with the leftmost one, and the marks also keep satellites out of the secondary
			// graph below.
			LinkedList<Node> satellitesOfPrimary = extractNodes(primary);
			LinkedList<LinkedList<Node>> groupsOfSatellites = seperateNodes(satellitesOfPrimary);
			// sort the nodes of each group by y coordinate
			for (LinkedList<Node> list : groupsOfSatellites) {
				Collections.sort(list, new NodeYComparator());
			}
			// now sort the groups by the y coordinate of their first node
			Collections.sort(groupsOfSatellites, new FirstNodeYComparator());
			// This call puts the primary at (0,0), so the xOffset shift has to come after it.
			layout(primary, groupsOfSatellites);
			// The primary is moved without its satellites because only the satellites extracted
			// above are shifted, in the next loop.
			primary.geometry().moveByWithoutSatellites(xOffset, 0);
			for (Node satellite : satellitesOfPrimary) {
				satellite.geometry().moveBy(xOffset, 0);
			}
			// now calculate the width of the current method
			Rectangle bbMethod = new Rectangle(primary.geometry().getBoundingBox());
			for (Node nodes : satellitesOfPrimary) {
				bbMethod.add(nodes.geometry().getBoundingBox());
			}
			// The next method starts after this one's full width plus twice the minimum distance;
			// a width of 200 with a distance of 20 advances xOffset by 240.
			xOffset += bbMethod.width + 2*m_parameters.getMinHorizontalDistance();
		}
		// now place the secondary graphs
		LinkedList<Node> secondaryNodes = new LinkedList<Node>();
		for (Node node : graph.getNodeList()) {
			// Only add nodes that are, first not primary and second not marked
			// (marked means that it was a satellite and was already used.
			if (!node.method().isPrimary() && !node.topology().isMarked()) {
				secondaryNodes.add(node);
			}
		}
		Graph secondaryGraph = new Graph();
		for (Node node : secondaryNodes) {
			secondaryGraph.addNode(node);
		}
		
		// The graph data lanes are needed for layouting
		secondaryGraph.setGraphDataLanes(graph.getGraphDataLanes());
		// Here the graph is layout with ModelTypeToLayoutStrategy
		int tempNumber = m_parameters.getLayoutAlgoNr();
		// The shared parameters are switched to algorithm 29 only for the secondary layout; the
		// previous number is restored below.
		m_parameters.setLayoutAlgoNr(29);
		ModelTypeToLayoutStrategy.layoutNewWorldGraph(secondaryGraph, m_parameters, portMapper);
		// The secondary nodes go to the right of all methods and are raised by the minimum
		// vertical distance, while the next line moves the whole graph down by that same amount.
		secondaryGraph.moveBy(xOffset, -m_parameters.getMinVerticalDistance());
		graph.moveBy(m_parameters.getMinHorizontalDistance(), m_parameters.getMinVerticalDistance());
		// Overwrite the parameter-list, be sure to rewrite the correct number
		m_parameters.setLayoutAlgoNr(tempNumber);
	}
	
	/**
	 * This method extracts the satellites of a given node. All satellites are returned in a linked list.
	 * @param node The node which satellites are to be considered
	 * @return linked list containing all satellites of the given node
	 */
	public LinkedList<Node> extractNodes(Node node) {
		LinkedList<Node> retList = new LinkedList<Node>();
		for (int count = 0; count < node.satelliteCount(); count++) {
			// Get a satellite and assign it to a variable
			Node satellite = node.getSatellite(count);
			// Only if the satellite was not marked before it's allowed to be added to the list
			if (satellite.topology().isMarked() == false) {
				retList.add(satellite);
				satellite.topology().mark();
			}
		}
		return retList;
	}

	/**
	 * This method takes the submitted LinkedList of satellites and sorts them into linked lists, which 
	 * also get stored in a linked list.
	 * @param satellites The satellites to be separeted
	 * @return LinkedList of LinkedLists
	 */
	public LinkedList<LinkedList<Node>> seperateNodes(LinkedList<Node> satellites) {
		LinkedList<LinkedList<Node>> retList = new LinkedList<LinkedList<Node>>();
		if(satellites.isEmpty()) {
			return retList;
		}
		// now sort the satellites for example B*A*A*A*
		Collections.sort(satellites, new NodeSymbolNumberComparator());
		// The empty check above ensures the list has a first element.
		int nr = satellites.getFirst().method().getSymbolNumber(); 
		LinkedList<Node> lAttributes = new LinkedList<Node>();
		for (Node node : satellites) {
			if (node.method().getSymbolNumber() == nr){
				lAttributes.add(node);
			} else {
				// a new symbol number starts a new group
				retList.add(lAttributes);
				lAttributes =  new LinkedList<Node>();
				lAttributes.add(node);
				nr = node.method().getSymbolNumber();
			}
		}
		// The last group is still open when the loop ends, so it is added here; no group is ever
		// empty.
		retList.add(lAttributes);
		return retList;
	}
	
	/**
	 * Moves the primary node to the origin and stacks the satellite groups
	 * below and to the right of it.
	 * @param primary the primary node
	 * @param groupsOfSatellites the groups of satellites to place
	 */
	public void layout(Node primary, LinkedList<LinkedList<Node>> groupsOfSatellites) {
		final NodeDataGeometry geometryPrimary = primary.geometry();
		geometryPrimary.moveToWithoutSatellites(0, 0);
		final int x = geometryPrimary.getWidth() + m_parameters.getMinHorizontalDistance();
		int y = geometryPrimary.getHeight() + m_parameters.getMinVerticalDistance();
		
		for (LinkedList<Node> list : groupsOfSatellites) {
			for (Node node:list) {
				// Satellites move with their own satellites, unlike the primary.
				node.geometry().moveTo(x, y);
				// Nodes in a group are half the minimum vertical distance apart, and each group
				// adds a full distance more; with heights of 30 and a distance of 20, nodes are 40
				// apart and the next group starts 60 below the last node's top.
				y += node.geometry().getHeight() + m_parameters.getMinVerticalDistance() / 2;
			}
			y += m_parameters.getMinVerticalDistance();
		}
	}
}
