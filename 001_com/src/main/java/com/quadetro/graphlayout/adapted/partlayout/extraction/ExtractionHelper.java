/*
 * Pulls the satellite nodes of every node already in a graph into that graph, with their satellite
 * edges, or records the edges as unselected when a selection list is given.
 */
package com.quadetro.graphlayout.adapted.partlayout.extraction;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.util.LinkedList;

public class ExtractionHelper
{
	public static void extractSatellites(Graph graph, LinkedList<Node> allNodesToExtract, LinkedList<Edge> unselectedEdges)
	{
		for(Node node : graph.getNodeList()) {
			for (int i = 0; i < node.satelliteCount(); i++) {
				Node satellite = node.getSatellite(i);
				// With a null selection list every satellite is taken; otherwise unselectedEdges
				// must be non-null.
				if(allNodesToExtract != null && !allNodesToExtract.contains(satellite))
					unselectedEdges.add(node.getSatelliteEdge(i));
				else {
					if(!graph.getNodeList().contains(satellite))
						graph.addNode(satellite);
					graph.addEdgeNoAssign(node.getSatelliteEdge(i));
				}
			}
		}
	}


}
