package com.quadetro.graphlayout.adapted.geometrictools;

import com.quadetro.graphlayout.adapted.graph.Graph;

import java.awt.Point;

/**
 * class which translates graphs;
 *   this can be used to (a) shift a graph in out coordinate system so that it has an arbitrary
 * point at origin (0|0) (see translateCenterToOrigin); (b) to move it back to any object coordinate
 * system and translating its local coordinates there (see translateToDesignerArea)
 * In the end, all object have to be viewed as being 'in the same coordinate system' in order to
 * avoid them colliding ontop of each other;
 */

public class Translation {
	//----------
	//API
	//----------

	/** translates graph so that its center is at origin */
 	public static void translateCenterToOrigin(Graph graph){
 		Point center = calcCenter(graph);
 		
 		//negate source vector increments so they reach origin
 		center.x = -center.x;
 		center.y = -center.y;
 		
 		// Center becomes (0,0) up to the rounding in calcCenter.
 		translateByVector(graph, center);
 	}
	
 	/** translate graph inside to point desPos inside a designer area */
 	public static void translateToDesignerArea(Graph graph, Point desPos){
 		// Shift is target minus current top-left: top-left (30,40) to (100,100) moves by (70,60).
 		Point srcPos = calcTopLeft(graph);
 		
 		//negate source by des
 		srcPos.x = -srcPos.x + desPos.x;
 		srcPos.y = -srcPos.y + desPos.y;
 		
 		translateByVector(graph, srcPos);
 	}
 
 	/** translates graph by the given increment vector */
 	public static void translateByVector(Graph graph, Point vec){
 		// Moves only geometry bounding boxes; sizes and physics locations stay unchanged.
 		for(int i = 0 ; i < graph.nodeCount() ; ++i){
			graph.getNode(i).geometry( ).getBoundingBox( ).x += vec.x;
			graph.getNode(i).geometry( ).getBoundingBox( ).y += vec.y;
		}
 	}

	/** calculates center point of drawable graph */
	private static Point calcCenter(Graph graph) {
		Boundary bounds = calcBoundary(graph);
		// Integer halves truncate toward zero: left 0 and right 5 give center x 2.
		return new Point(
				   (bounds.getLeft()+bounds.getRight())/2
				  ,(bounds.getTop()+bounds.getBottom())/2
				  );
	}
	
	/** calculates top left point of drawable graph */
	private static Point calcTopLeft(Graph graph){
		Boundary bounds = calcBoundary(graph);
		return new Point( bounds.getLeft(), bounds.getTop() );
	}
	
	/** collects upper/lower right/left points of all nodes in shared boundary object */
	private static Boundary calcBoundary(Graph graph) {
		// Needs at least one node; Boundary copies the first box, so extending never alters it.
		Boundary boundary = new Boundary( graph.getNode(0).geometry( ).getBoundingBox() );
		for(int i = 1 ; i < graph.nodeCount() ; ++i){ //yes, here i == 1: we already have 1st node in start boundary
			boundary.extend( graph.getNode(i).geometry( ).getBoundingBox() );
		}
		return boundary;
	}
}
