package com.quadetro.graphlayout.adapted.geometrictools;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.extradata.NodeDataGeometry;
import com.quadetro.graphlayout.adapted.math.Vector2D;

/**
 * static helper class which places the nodes inside a graph equidistant onto a circular ring
 * in arbitrary, unchanged order
 */

public class CirclePlacer {
	//smallest required distance between two adjacent nodes along the circular ring
	private static final double MIN_SEP = 6;
	
	/** places all nodes in a graph equidistant onto a circular ring centered at (0|0);
	 * ATTENTION: node sizes are scaled by 1.5 to keep adjacent nodes from touching each other;
	 * @param graph graph the nodes of which shall be placed onto the circle
	 * @param minRadius lower bound for the calculated radius if given; */
	public static void circlePlace(Graph graph, Double minRadius){
		int N = graph.nodeCount( );
		
		// N times the per-node spacing is the circumference: 4 nodes with largest side 20 give
		// spacing 30, radius 120/2π ≈ 19.1.
		double radius = N * Math.max(MIN_SEP, 1.5*determineMaxNodeRadius(graph) ) / 2 / Math.PI;
		if( minRadius != null){
			radius = Math.max(radius, minRadius);
		}
		// Empty graph: the angle is infinite, but the loop never runs.
		double theta_shift = 2*Math.PI / N;
		
		Vector2D vector;
		for(int i = 0 ; i < graph.nodeCount() ; ++i){
		  // Node 0 lands at (0, radius); the unit vector is set first, then scaled.
		  vector = new Vector2D( (float)Math.sin(i*theta_shift), (float)Math.cos(i*theta_shift) );
		  graph.getNode(i).physics().getLocation( ).set(vector);
		  graph.getNode(i).physics().getLocation( ).mulScalar( (float)radius);
		}

	}
	
	private static double determineMaxNodeRadius(Graph graph) {
		double maxRadius = 0;
		for(int i = 0 ; i < graph.nodeCount() ; ++i){
			NodeDataGeometry currGeo = graph.getNode(i).geometry( );
			
			// Takes the larger side, not half of it.
			double currNodeMaxRadius = Math.max( (double)currGeo.getHeight(), (double)currGeo.getWidth() ); 
			if( currNodeMaxRadius > maxRadius ){
				maxRadius = currNodeMaxRadius;
			}
		}
		
		return maxRadius;
	}
}
