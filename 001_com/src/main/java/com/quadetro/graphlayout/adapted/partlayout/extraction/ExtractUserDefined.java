/*
 * Collects the connected part of the graph around a start node that lies inside a chosen node set.
 * A breadth-first walk over parent and child edges adds each selected neighbour and the edge to
 * it, and every edge that leads out of the set goes to the caller's list of unselected edges.
 * Satellites of the collected nodes are added last under the same rule.
 */
package com.quadetro.graphlayout.adapted.partlayout.extraction;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.LinkedList;

public class ExtractUserDefined
{
	public static Graph extract(Node startNode, LinkedList<Node> nodesToExtract, LinkedList<Edge> unselectedEdges)
	{
		Graph userdefined = new Graph();
		// The start node is taken even if it is not in nodesToExtract.
		userdefined.addNode(startNode);
				
		LinkedList<Node> nodes = new LinkedList<Node>();
		nodes.add(startNode);
		while(!nodes.isEmpty()) {
			Node actNode = nodes.removeFirst();
			// A node can be queued more than once before its first visit, and the mark makes the
			// later copies no-ops; the marks are left set when the method returns.
			if(actNode.topology().isMarked()) continue;
			actNode.topology().mark();
			
			for(Edge edge : actNode.getParentEdges())
				checkEdge(edge, actNode, nodes, userdefined, nodesToExtract, unselectedEdges);
			for(Edge edge : actNode.getChildEdges())	
				checkEdge(edge, actNode, nodes, userdefined, nodesToExtract, unselectedEdges);
		}
		
		// extract the satellites of all extracted nodes
		ExtractionHelper.extractSatellites(userdefined, nodesToExtract, unselectedEdges);		
		return userdefined;
	}

	
	private static void checkEdge(Edge edge, Node actNode, LinkedList<Node> nodes, Graph userdefined, LinkedList<Node> nodesToExtract, LinkedList<Edge> unselectedEdges)
	{
		Node opposite = getOpposite(edge, actNode);
		// An edge between two selected nodes is seen from both ends, so both contains checks keep
		// duplicates out; an edge to an outside node is only seen from its selected end.
		if(nodesToExtract.contains(opposite)) {
			if(!userdefined.getNodeList().contains(opposite)) {
				userdefined.addNode(opposite);
				nodes.add(opposite);
			}
			if(!userdefined.getEdgeList().contains(edge))
				userdefined.addEdgeNoAssign(edge);
		}
		else
			unselectedEdges.add(edge);
	}
	
	
	private static Node getOpposite(Edge edge, Node node)
	{
		return edge.source() == node ? edge.target() : edge.source();
	}
}
