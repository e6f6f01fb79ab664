package com.quadetro.graphlayout.adapted.geometrictools;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;

/**
 * class which flips graphs vertically by negating the y coordinates of all node positions
 */

public class Flipper {
	//----------
	//API
	//----------
	public static void flipGraph(Graph graph){
		for(int i = 0 ; i < graph.nodeCount() ; ++i){
			NodeDataGeometry niD = graph.getNode(i).geometry( ); 
			// Only y of each position is negated; x and node sizes stay unchanged.
			niD.getPosition().y = -niD.getPosition().y;
		}
	}
}
