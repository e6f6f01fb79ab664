/*
 * Static helpers for polylines held as Point arrays, taken either directly or from an IMultiLine.
 * They copy and reverse paths, remove and locate points, test hits with a PORTPOINTHIT_DELTA
 * tolerance, and turn diagonal segments into right-angled steps. Each method that returns an array
 * builds a new one; copy and reverse also create new Point objects, while removePoint keeps the
 * original ones.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.utilities.GraphicHelper;
import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.utils.container.ACollectionHelper;

import java.awt.Point;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Bündelt gleichartige Operationen auf mehrfach geknickten Strichen (Points) und Multilines.
 */
public class AMultiLineHelper implements IConstants {
    /**
     * Orientation codes returned by getOrientation and compared in makeRightAngledToList.
     */
    private static int HORIZONTAL = 0;
    private static int VERTICAL = 1;
    private static int DIAGONAL = 2;


    public static Point pointHit( IMultiLine mline, Point p ) {
        return (Point)GraphicHelper.getPointWithTolerance( mline.getPoints(), p );
    }

    public static Point[] copy( Point[] path ) {
        Point[] res = new Point[path.length];
        for ( int i = 0; i < res.length; i++ ) {
            res[i] = new Point( path[i] );
        }
        return res;
    }

    /**
     * Element i goes to position length-1-i, so [a, b, c] becomes copies of [c, b, a].
     */
    public static Point[] reverse( Point[] path ) {
        Point[] res = new Point[path.length];
        for ( int i = 0; i < path.length; i++ ) {
            res[res.length - 1 - i] = new Point( path[i] );
        }
        return res;
    }

    public static Point[] removePoint( IMultiLine line, Point p ) {
        return removePoint( line.getPoints(), p );
    }

    /**
     * Drops every point equal by value to p, not only the first; if none match, the result has the
     * same points as the input.
     */
    public static Point[] removePoint( Point[] points, Point p ) {
        ArrayList list = new ArrayList( points.length );
        
        for (int i = 0; i < points.length; i++) {
            if ( ! points[i].equals( p ) )
                list.add( points[i] );
        }

        return toArray(list);
    }

    public static Point[] toArray( Collection<Point> points ) {
        return GeometryHelper.toPointArray(points);
    }

    public static Point[] removeDuplicates( Point[] points ) {
        return GeometryHelper.removeDuplicates(points);
    }


	public static int findIndexOfPoint(IMultiLine line, Point point) {
		return findIndexOfPoint(line.getPoints(), point);
	}

	/**
	 * Returns the first index whose point equals the given one, or -1 if there is none.
	 */
	public static int findIndexOfPoint(Point[] points, Point point) {
		for (int i = 0; i < points.length; i++)
			if (points[i].equals(point))
				return i;

		return -1;
	}

	/**
	 * Tests if path is hit at position <code>screenPoint</code>.
	 * 
	 * @return true then path contains <code>screenPoint</code>
	 *		   false otherwise
	 */
	public static boolean lineHit(IMultiLine line, Point screenPoint) {

		Point[] points = line.getPoints();
		Line2D line2D = new Line2D.Double();
		Rectangle2D.Double tmpRect = new Rectangle2D.Double();
		
		// Each segment's bounding box, grown by the tolerance on every side, filters cheaply
		// before the exact distance check; because ptLineDist measures to the infinite line, this
		// box also keeps points beyond a segment's ends from counting.
		for (int i = 1; i < points.length; i++) {
			tmpRect.setFrameFromDiagonal(points[i - 1], points[i]);
			tmpRect.x -= PORTPOINTHIT_DELTA;
			tmpRect.y -= PORTPOINTHIT_DELTA;
			tmpRect.width += 2 * PORTPOINTHIT_DELTA;
			tmpRect.height += 2 * PORTPOINTHIT_DELTA;

			if (tmpRect.contains(screenPoint)) {
				line2D.setLine(points[i - 1], points[i]);
				if (line2D.ptLineDist(screenPoint) < PORTPOINTHIT_DELTA) {
					return true;
				}
			}
		}
		return false;
	}
    
    public static boolean noChangeInDirection( Point[] path, Point point ) {
        int posInPath = findIndexOfPoint(path, point);

        // The first and last points always count as having no change in direction; a middle point
        // does if its neighbours share an x or a y, so (0,0),(5,0),(10,0) gives true and
        // (0,0),(5,0),(5,5) gives false.
        if (posInPath == 0 || posInPath == (path.length -1) ) 
            return true;

        return (path[posInPath - 1].x == path[posInPath + 1].x) ||
               (path[posInPath - 1].y == path[posInPath + 1].y);
    }

    public static int getOrientation(Point p1, Point p2) {
        // The x test runs first, so two identical points count as vertical.
        if (p1.x == p2.x) return VERTICAL;
        if (p1.y == p2.y) return HORIZONTAL;
        
        return DIAGONAL;
    }
    
    public static Point[] makeRightAngled( Point[] path ) {
        return toArray(makeRightAngledToList(path));
    }
    
    
    public static ArrayList<Point> makeRightAngledToList( Point[] path ) { 
        
        // When only the first segment is diagonal, the path is processed reversed and the result
        // reversed back, so the bend is chosen starting from the straight end.
        if (path.length >= 2 && getOrientation(path[0], path[1]) == DIAGONAL && getOrientation(path[path.length-1], path[path.length-2]) != DIAGONAL)
            return ACollectionHelper.reverse( makeRightAngledToList(reverse(path)) );
            
        ArrayList<Point> list = new ArrayList<Point>(path.length);

        list.add(path[0]);
        
        for (int i = 0; i < path.length - 1; i++ ) {
            // Each diagonal segment gets a corner point inserted; for example (0,0),(10,5) with no
            // earlier segment becomes (0,0),(10,0),(10,5).
            if (getOrientation(path[i], path[i + 1]) == DIAGONAL) {
                int listIndex = list.size();

                //check if horizontal is prefered
                if ( listIndex >= 2 && 
                     getOrientation(list.get(listIndex - 2), list.get(listIndex - 1)) == HORIZONTAL)
                  list.add(new Point(path[i].x, path[i + 1].y) );
                else
                  list.add(new Point(path[i + 1].x, path[i].y) );                            
            }
            
            list.add(path[i + 1]);
        }
        
        return list;
    }
}
