package com.quadetro.aris.common.basedesigner.handler.helper;

import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * Hilfsklasse zur verbesserten Ankerpunktbestimmung von Segment-Editparts
 */
public abstract class AnchorPointHelper {
   
    /**
     *
     * @param   pointArray      Punktearray
     * @param   pointsMoveEachOther two Point shall move each other
     * @param   moveBeginning       determints which point of the array has to be moved: start or end point, beginning the list 
     * @param   newAnchorPoint  New anchopoint
     * 
     * @return the resulting points
     */   
    public static Point[] setNewAnchorPoint( final Point[] pointArray, final boolean pointsMoveEachOther, final boolean moveBeginning, final Point newAnchorPoint) {
              
        //creates a collection of the given points
        final List pointCollection = (List)GeometryHelper.toPointCollection( pointArray, new ArrayList());
        // The list is changed in place and may grow from 2 to 4 points before it is turned back
        // into an array.
        setNewAnchorPoint( pointCollection, pointsMoveEachOther, moveBeginning, newAnchorPoint);  //realizes the logic
        return GeometryHelper.toPointArray( pointCollection);  
    }   
        
    /**
     *
     * @param pointCollection List of at least 2 Points, Point[0] is the first point, Point[size-1] the last
     * @param pointsMoveEachOther two Point shall move each other
     * @param moveBeginning determints which point of the array has to be moved: start or end point, beginning the list 
     * @param newAnchorPoint New anchopoint
     */
    public static void setNewAnchorPoint( final List pointCollection, final boolean pointsMoveEachOther, final boolean moveBeginning, final Point newAnchorPoint) {
 
        // Without linked movement, only the first or last point is replaced and its neighbour
        // stays where it is. At least one point is required.
        if ( !pointsMoveEachOther) {
            //set only the anchor point
            pointCollection.set( ( moveBeginning ? 0 : pointCollection.size() - 1), newAnchorPoint);
            return;        
        }
        else {
            // Two points leave no bend to move, so two distinct copies of the midpoint are
            // inserted. For example, (0,0),(10,4) becomes (0,0),(5,2),(5,2),(10,4). Fewer than 2
            // points fails at get(1).
            if ( pointCollection.size() < 3) {  //if # of points < 3
                //extend the point collection from 2 to 4 points
                Point p0 = (Point)pointCollection.get( 0); 
                Point p1 = (Point)pointCollection.get( 1);
                
                Point p = new Point( ( p0.x + p1.x) / 2, ( p0.y + p1.y) / 2);                
                Point p2 = new Point( p);                
                
                pointCollection.add( 1, p);
                pointCollection.add( 2, p2);                              
            }
            //-------- point collection contains now at least 3 Points
            if ( moveBeginning) {
                final Point x0 = (Point)pointCollection.get( 0);
                final Point x1 = (Point)pointCollection.get( 1);
                final Point x2 = (Point)pointCollection.get( 2);
                // If the first segment is vertical, the new second point takes the anchor's x and
                // keeps x2's y. Otherwise it keeps x2's x and takes the anchor's y. For example,
                // with (0,0),(0,5),(8,5) and an anchor of (3,-2), tmp is (3,5).
                final Point tmp = ( ( x0.x == x1.x) ? new Point( newAnchorPoint.x, x2.y) : new Point( x2.x, newAnchorPoint.y));

                pointCollection.set( 0, newAnchorPoint);
                pointCollection.set( 1, tmp);                                
            }
            else {
                final int k = pointCollection.size() - 1;
                
                final Point x3 = (Point)pointCollection.get( k);
                final Point x2 = (Point)pointCollection.get( k - 1);
                final Point x1 = (Point)pointCollection.get( k - 2);
                // This mirrors the start case using the last three points, so the final segment
                // keeps its vertical or horizontal direction.
                final Point tmp = ( ( x3.x == x2.x) ? new Point( newAnchorPoint.x, x1.y) : new Point( x1.x, newAnchorPoint.y));
                
                pointCollection.set( k - 1, tmp);
                pointCollection.set( k, newAnchorPoint);
            }
        }
 
    }
}
