package com.quadetro.graphlayout.adapted.partlayout.extraction;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.LinkedList;

public class ExtractBranch
{	
	/**
	 * Collects the chain of nodes that have at most one parent and one child, reaching up and down
	 * from startNode. The edge to the first node that breaks the chain is detached and appended to
	 * unselectedEdges.
	 */
	public static Graph extract(Node startNode, LinkedList<Edge> unselectedEdges)
	{
		Graph branch = new Graph();
		
		if(startNode.parentCount() > 1 || startNode.childCount() > 1) {
			// the selected node is no branch, return an empty graph
			return branch;
		}
		
		// prepare the output graph
		branch.addNode(startNode);
		
		// determine parents and children
		extractParents(startNode, unselectedEdges, branch);
		extractChildren(startNode, unselectedEdges, branch);
		
		// extract the satellites of all branch members
		ExtractionHelper.extractSatellites(branch, null, null);
				
		return branch;
	}
	
	
	private static void extractParents(Node node, LinkedList<Edge> unselectedEdges, Graph branch)
	{
		Node currentNode = node;
		// The walk ends normally at a node with no parent. A node with several parents also ends
		// it, and that node stays a branch member.
		while(currentNode.parentCount() == 1) {
			Node parent = currentNode.getParent(0);
			if(parent == node) {
				// the chain is a closed ring: detach the closing edge at the start node, so the
				// walk over the children ends there as well
				Edge edge = currentNode.getParentEdge(0);
				node.removeChild(edge);
				unselectedEdges.add(edge);
				break;
			}
			if(parent.parentCount() > 1 || parent.childCount() > 1 ) {
				// exclude nodes with multiple parents/children
				Edge edge = currentNode.getParentEdge(0);
				// The edge is detached from the chain side, so the branch no longer refers to the
				// excluded parent.
				currentNode.removeParent(edge);
				unselectedEdges.add(edge);
				break;
			}
			else {
				branch.addNode(parent);
				// The parent has at most one child and currentNode is that child, so child edge 0
				// is the edge just walked.
				branch.addEdgeNoAssign(parent.getChildEdge(0));
			}
			currentNode = parent;
		}
	}
	
	
	private static void extractChildren(Node node, LinkedList<Edge> unselectedEdges, Graph branch)
	{
		Node currentNode = node;
		while(currentNode.childCount() == 1) {
			Node child = currentNode.getChild(0);
			if(child.parentCount() > 1 || child.childCount() > 1 ) {
				// exclude nodes with multiple parents/children
				Edge edge = currentNode.getChildEdge(0);
				currentNode.removeChild(edge);
				unselectedEdges.add(edge);
				break;
			}
			else {
				branch.addNode(child);
				// The child has exactly one parent, currentNode, so parent edge 0 is the edge just
				// walked.
				branch.addEdgeNoAssign(child.getParentEdge(0));
			}
			currentNode = child;
		}
	}
	
}
