package com.quadetro.graphlayout.adapted.layouter.SAPBW;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Rectangle;
import java.util.LinkedList;

public class MultiProviderLayouter
{
	
	/**
	 * Builds a new graph. Non-source root-order-2 nodes are collapsed into psNode's subgraph,
	 * order-1 nodes and order-2 sources feed psNode, and order-3 nodes hang off it. Nodes of other
	 * orders are not carried over.
	 */
	public static Graph generateReplacement(Graph subgraph)
	{
		
		Graph newGraph = new Graph();
		newGraph.setGraphDataLanes(subgraph.getGraphDataLanes());
		
		LinkedList<Node> externalNodes = new LinkedList<Node>();
		LinkedList<Node> providerNodes = new LinkedList<Node>();
		LinkedList<Edge> crossGraphEdges = new LinkedList<Edge>(); 
		Graph providerSubgraph = new Graph();
		// Sources are recomputed first because the next loop reads them.
		subgraph.findSourcesAndSinks(true);
		
		//collect all sources with root order 2 as provider nodes
		for (int i = 0; i < subgraph.sourceCount(); i++)
		{
			if (subgraph.getSource(i).method().getRootOrder() == 2)
			{
				providerNodes.add(subgraph.getSource(i));
			}
		}

		for (Node n: subgraph.getNodeList())
		{
			int order = n.method().getRootOrder();
			if (order == 1)
			{
				providerNodes.add(n);
			}
			// A root-order-2 source is already a provider, so it stays out of the subgraph.
			if (order == 2 && !providerNodes.contains(n))
			{
				providerSubgraph.addNode(n);
			}
			if (order == 3)
			{
				externalNodes.add(n);
				
			}
		}
		
		for (Edge e: subgraph.getEdgeList())
		{
			// Every edge leaves subgraph; only edges with both ends inside providerSubgraph stay
			// grouped there.
			subgraph.removeEdge(e);
			if (providerSubgraph.getNodeList().contains(e.source()) && providerSubgraph.getNodeList().contains(e.target()))
			{
			providerSubgraph.addEdge(e);
			}
			else
			{
				crossGraphEdges.add(e);
			}
		}
		
		
		Node psNode = new Node(new Rectangle());
		psNode.method().setIsPrimary(true);
		psNode.setSubgraph(providerSubgraph);
		providerSubgraph.setParent(psNode);
		newGraph.addNode(psNode);
		newGraph.addSubGraph(providerSubgraph);
		psNode.topology().setParentGraph(newGraph);
		
		//add external nodes to the graph and connect them with an invisible link to the provider node.
		for (Node n : externalNodes)
		{ 
			newGraph.addNode(n);
			n.topology().setParentGraph(newGraph);
			
			// Hidden link marked as layouted; it only ties the node to psNode.
			Edge newEdge = new Edge(psNode,n,true);
			newEdge.method().setIsPrimary(true);
			newEdge.method().setIsVisible(false);
			newEdge.geometry().setLayouted();
			newGraph.addEdge(newEdge);
		}
		
		//add providerNodes to the graph and connect them with an invisible link to the provider node.
		for (Node n : providerNodes)
		{
			newGraph.addNode(n);
			n.topology().setParentGraph(newGraph);
			
			Edge newEdge = new Edge(n,psNode,true);
			newEdge.method().setIsPrimary(true);
			newEdge.method().setIsVisible(false);
			newEdge.geometry().setLayouted();
			newGraph.addEdge(newEdge);
			
		}
		
		//add the cross graph edges. These include edges from subgraph to providerSubgraph and vice versa
		//and also edges directly between external nodes
		for (Edge e : crossGraphEdges)
		{
			if (providerSubgraph.getNodeList().contains(e.source()) || providerSubgraph.getNodeList().contains(e.target()))
			{
				newGraph.addEdge(e);
				// Edges touching the collapsed nodes are reversed once they have been added.
				e.reverse();
			}
			else
			{
				newGraph.addEdgeNoAssign(e);
			}
		}
		
		return newGraph;	
	}
}
