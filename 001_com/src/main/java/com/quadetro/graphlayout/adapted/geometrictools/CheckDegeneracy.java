package com.quadetro.graphlayout.adapted.geometrictools;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Rectangle;

/**
 * helper class which checks for certain degeneracies in node coordinates,
 * most importantly for overlapping nodes;
 */

public class CheckDegeneracy {
	//----------
	//API
	//----------
	/** checks if two nodes have the same x and y coordinates;
	 * @return true iff two (or more) nodes on same coordinates found */
	public static boolean checkSameCoordinates(Graph graph){
		// Compares each unordered pair once and stops at the first match; graphs with fewer than
		// two nodes return false.
		for(int i = 0; i < graph.nodeCount() -1; ++i){
			for(int j = i+1 ; j < graph.nodeCount() ; ++j){
				//return true if both same coordinates
				if( graph.getNode(i).geometry().getPosition( ).equals( graph.getNode(j).geometry().getPosition( ) ) ){
					return true;
				}
			}
		}
		
		//default case: no two nodes on the same coordinates
		return false;
	}
	
	/** checks if two nodes are touching each other, e.g. they have a point or line in joint
	 * @return true iff two (or more) nodes are touching each other */
	public static boolean checkNodeTouch(Graph graph){
		// Uses CoordinateCompare, where boxes sharing only an edge or corner still count as
		// overlapping.
		Node a,b;
		for(int i = 0; i < graph.nodeCount() -1; ++i){
			a = graph.getNode(i);
			for(int j = i+1 ; j < graph.nodeCount() ; ++j){
				b = graph.getNode( j );
				//return true if both overlap or touch
				if( CoordinateCompare.doOverlap(a, b ) ){
					return true;
				}
			}
		}
		
		//default case: no two nodes touching each other
		return false;
	}
	
	/** checks for node overlap; 
	 * @returns true if two (or more) nodes overlap each other (in fixpos coordinates);
	 *          nodes touching each other ARE counted as overlapping in this method;
	 **/
	public static boolean checkNodeOverlap(Graph graph){
		// Same pairwise scan as above, but tests the geometry bounding boxes with
		// Rectangle.intersects.
		for(int i = 0 ; i < graph.nodeCount() - 1 ; ++i){
			final Rectangle borderA = graph.getNode(i).geometry().getBoundingBox();
			for(int j = i+1 ; j < graph.nodeCount() ; ++j){
				if( borderA.intersects(graph.getNode(j).geometry( ).getBoundingBox() ) ){
					return true;
				}
			}
		}

		//default
		return false;
	}
}
