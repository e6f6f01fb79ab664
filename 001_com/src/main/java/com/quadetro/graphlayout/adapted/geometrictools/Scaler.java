package com.quadetro.graphlayout.adapted.geometrictools;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.awt.Rectangle;

/**
 * little helper class which scales graph nodes
 */

public class Scaler {
	//----------
	//API
	//----------
	/** scales the positions (not the sizes) of all node bounding boxes */
	public static void scale(Graph graph, int factor){
		for(int i = 0 ; i < graph.nodeCount() ; ++i){
			scale( graph.getNode(i).geometry().getBoundingBox() , factor);
		}
	}
	
	public static void scale(Rectangle bb, int factor){
		// Width and height are kept, so scaling by 2 spreads boxes apart without growing them.
		bb.x = factor * bb.x;
		bb.y = factor * bb.y;
	}
	
	public static void scale(Graph graph, float factor){
		for(int i = 0 ; i < graph.nodeCount() ; ++i){
			// This overload scales physics locations, not bounding boxes.
			graph.getNode(i).physics( ).getLocation( ).mulScalar(factor);
		}
	}
}
