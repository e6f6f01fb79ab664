package com.quadetro.graphlayout.adapted.geometrictools;

import com.quadetro.graphlayout.adapted.graph.Graph;

/**
 * helper class which rasterizes the coordinates of node x and y coordinates euclidian division with
 * given precision
 */

public class Rasterize {
	//----------
	//API
	//----------
	/** rasterizes graph */
	public static void rasterize(Graph graph, int precision){
		//rasterize all nodes
		for(int i = 0 ; i < graph.nodeCount() ;++i){
			// Only physics locations change; geometry bounding boxes stay as they are.
			graph.getNode(i).physics().getLocation( ).round(precision);
		}
	}
}
