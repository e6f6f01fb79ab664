package com.quadetro.graphlayout.adapted.partlayout.extraction;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.LinkedList;

public class ExtractSubTree
{

	/**
	 * Collects rootNode and every node reachable through child edges, except nodes that have a
	 * subgraph. Marks serve as the visited set and are cleared before returning.
	 */
	public static Graph extract(Node rootNode, LinkedList<Edge> unselectedEdges)
	{
		Graph subtree = new Graph();
				
		subtree.addNode(rootNode);
		// Mark the rootnode so we can exclude it from the nodes to be put into the subtree 
		rootNode.topology().mark();
		
		// Add all parent edges to unselected elements
		for(int i=rootNode.parentCount()-1; i>=0; i--) {
			Edge parentEdge = rootNode.getParentEdge(i);
			unselectedEdges.add(parentEdge);
			rootNode.removeParent(parentEdge);
		}
				
		extractChildren(rootNode, subtree);
		
		// extract the satellites of all subtree members
		ExtractionHelper.extractSatellites(subtree, null, null);
		

		// Unmark all marked nodes
		for(Node member : subtree.getNodeList())
			member.topology().unmark();

		return subtree;
	}
	
	
	private static void extractChildren(Node rootNode, Graph subtree)
	{
		for(int i=0; i<rootNode.childCount(); i++) {
			Edge childEdge = rootNode.getChildEdge(i);
			Node childNode = childEdge.target();			
			// The mark check keeps a node reached by two paths, or by a cycle back to the root,
			// from being added or recursed into twice.
			if(!childNode.topology().isMarked() && !childNode.hasSubgraph()) {
				subtree.addNode(childNode);
				childNode.topology().mark();
				subtree.addEdgeNoAssign(childEdge);
				extractChildren(childNode, subtree);
			}
		}		
	}
}
