package com.quadetro.graphlayout.adapted.edgerouting.postprocessing;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.testing.IllegalDataException;

import java.awt.Point;
import java.util.LinkedList;

/**
 * Represents a horizontal or vertical segment of an edge.
 * The segment reads and writes the bend points of its edge directly.
 *
 */

public class Segment {
    /** The edge it is part of at m_index */
    private Edge m_parent;
    /** Whether it is a horizontal or vertical segment in the parent edge */
    private boolean m_isHorizontal;
    /** The index of the start point (inclusive) in parent edge */
    private int m_index;
    
    /**
     * The coordinate of this segment.
     * This is always the coordinate in the orthogonal direction to the direction of the segment.
     * For vertical segments this is the x coordinate, for horizontal segments the y coordinate
     */
    private int m_coordinate;
    
    /** start coordinate in the direction of the segment */
    private int m_start;
    /** end coordinate in the direction of the segment */
    private int m_end;
       
    /**
     * True when the start bend point has the larger coordinate along the segment, so m_start is
     * taken from the end point.
     */
    private boolean m_isReversed;
    
    /**
     * Not an actual direction, but a point, to find out what part of a critical
     * segment range can also be used.
     * 
     * The x coordinate is 0 if the neighbouring bend point before the segment lies
     * at a smaller coordinate than the segment, and 1 elsewhere. The y coordinate
     * is the same for the neighbouring bend point after the segment.
     * For reversed segments both values are swapped, so that x always belongs to
     * the start and y to the end.
     */
    private Point m_directions;
    
    /**
     * Creates a new segment from the given index to the next point
     */
    public Segment(Edge parent, int index) {
        m_parent = parent;
        m_index = index;
        
        // determine start/end point
        LinkedList<Point> list = m_parent.geometry().getBendList();
        // The index must satisfy 1 <= index and index + 2 < bend count, because the neighbouring
        // points at index - 1 and index + 2 are read below.
        Point p1 = list.get(m_index);
        Point p2 = list.get(m_index + 1);
        
        // A zero-length segment has no direction, so it is rejected.
        if (p1.x == p2.x && p1.y == p2.y)
            throw new IllegalDataException("found duplicate bend point");
        
        // Anything not horizontal is treated as vertical; the points are assumed to differ in only
        // one coordinate.
        m_isHorizontal = (p1.y == p2.y);
        
        int c1 = (m_isHorizontal ? p1.x : p1.y);
        int c2 = (m_isHorizontal ? p2.x : p2.y);
        
        m_start = Math.min(c1, c2);
        m_end = Math.max(c1, c2);
        
        // For example, p1.x 80 and p2.x 20 give start 20, end 80 and a reversed segment.
        m_isReversed = (c1 > c2);
        
        // coordinate
        m_coordinate = (m_isHorizontal ? p1.y : p1.x);
        
        // directions
        m_directions = new Point();
        Point pre = list.get(m_index - 1);
        Point next = list.get(m_index + 2);
        
        int prec = (m_isHorizontal ? pre.y : pre.x);
        int nextc = (m_isHorizontal ? next.y : next.x);
        
        // A neighbour at exactly the segment's coordinate counts as 1.
        m_directions.x = (prec < m_coordinate ? 0 : 1);
        m_directions.y = (nextc < m_coordinate ? 0 : 1);
        
        if (m_isReversed)
            m_directions.setLocation(m_directions.y, m_directions.x);
    }
    
    public boolean isHorizontal() {
        return m_isHorizontal;
    }
    
    /**
     * Getter for the coordinate
     */
    public int getCoordinate() {
        return m_coordinate;
    }
    
    /**
     * Setter for the coordinate, also moves the bend points of the edge
     */
    public void setCoordinate(int coordinate) {
        // Moves the edge's own Point objects in place. Start and end stay valid because only the
        // orthogonal coordinate changes.
        LinkedList<Point> list = m_parent.geometry().getBendList();
        Point p1 = list.get(m_index);
        Point p2 = list.get(m_index + 1);
        if (m_isHorizontal) {
            p1.y = coordinate;
            p2.y = coordinate;
        } else {
            p1.x = coordinate;
            p2.x = coordinate;
        }
        m_coordinate = coordinate;
    }
    
    /**
     * Getter for the start coordinate
     */
    public int getStart() {
        return m_start;
    }
    
    /**
     * Getter for the end coordinate
     */
    public int getEnd() {
        return m_end;
    }
    
    /**
     * Getter for the directions
     */
    public Point getDirections() {
        // Returns the internal Point, so changing it changes how SegmentRefiner groups this
        // segment.
        return m_directions;
    }
    
    @Override
    public String toString(){
        String str = "";
        
        str += (m_isHorizontal ? "H -- " : "V -- ");
        str += m_parent.source().getName() + " -> " + m_parent.target().getName();
        
        str += " C" + m_coordinate + " [" + m_start + "," + m_end + "]";
        return str;
    }
}
