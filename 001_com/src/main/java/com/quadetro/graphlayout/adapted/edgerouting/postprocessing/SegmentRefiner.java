package com.quadetro.graphlayout.adapted.edgerouting.postprocessing;

import com.quadetro.graphlayout.adapted.comparators.SegmentCoordinateComparator;
import com.quadetro.graphlayout.adapted.comparators.SegmentEndComparator;
import com.quadetro.graphlayout.adapted.comparators.SegmentStartComparator;
import com.quadetro.graphlayout.adapted.globals.Parameters;
import com.quadetro.graphlayout.adapted.graph.Graph;

import java.awt.Point;
import java.util.Collections;
import java.util.LinkedList;

/**
 * This is the class to construct when a layout is to be refined.
 * The refinement is constructed automatically
 *
 */
public class SegmentRefiner {
    /** The parameters as given in the constructor */
    private Parameters m_parameters;

    /**
     * Refines the segments of the graph, i.e. separates segments that would be on the same
     * x/y coordinate line, to reduce the chance of intersections
     */
    public SegmentRefiner(Graph graph, Parameters parameters) {
        m_parameters = parameters;
        SegmentGenerator gen = new SegmentGenerator(graph);
        // Both critical lists are built before any coordinate is moved, so the grouping reflects
        // the layout as generated.
        LinkedList<LinkedList<Segment>> cVert = identifyCriticalCoordinates(gen.getVerticalSegments());
        LinkedList<LinkedList<Segment>> cHoriz = identifyCriticalCoordinates(gen.getHorizontalSegments());
        LinkedList<LinkedList<Segment>> rVert = refineCriticalCoordinates(cVert);
        rearrangeSegments(refineCriticalCoordinates(cHoriz));
        rearrangeSegments(rVert);
    }
    
    /**
     * Sorts the list of vertical/horizontal segments by coordinate
     * and combines all segments in the same coordinate line, creating a list for each coordinate
     * line that has at least two segments. List is in order of y/x coordinates.
     */
    private LinkedList<LinkedList<Segment>> identifyCriticalCoordinates(LinkedList<Segment> segments) {
        // Sorts the generator's list in place.
        Collections.sort(segments, new SegmentCoordinateComparator());
        LinkedList<LinkedList<Segment>> criticalSegments = new LinkedList<>();
        
        LinkedList<Segment> currentSegments = new LinkedList<>();
        for (Segment seg : segments) {
            if (currentSegments.isEmpty()) {
                currentSegments.add(seg);
            } else if (seg.getCoordinate() == currentSegments.getFirst().getCoordinate()) {
                currentSegments.add(seg);
            } else {
                // A coordinate used by only one segment is dropped. For example, coordinates 10,
                // 10, 20, 30, 30 give the groups [10, 10] and [30, 30].
                if (currentSegments.size() > 1) {
                    criticalSegments.add(currentSegments);
                    currentSegments = new LinkedList<>();
                    currentSegments.add(seg);
                } else {
                    currentSegments.clear();
                    currentSegments.add(seg);
                }
            }
        }
        if (currentSegments.size() > 1) {
            criticalSegments.add(currentSegments);
        }
        return criticalSegments;
    }
    
    /**
     * Will check all segment lines in the list of segment lists, and wherever a segment does not
     * overlap the previous ones a new line will be started. Lines with less than two overlapping
     * segments are not contained in the returned list.
     * 
     * @return Lines of segments where only lines of which at least two segments overlap
     * are in the returned list, lists are sorted by start coordinate
     */
    private LinkedList<LinkedList<Segment>> refineCriticalCoordinates(LinkedList<LinkedList<Segment>> lists) {
        LinkedList<LinkedList<Segment>> outputSegmentLists = new LinkedList<>();
        for (LinkedList<Segment> list : lists) {
            outputSegmentLists.addAll(refineCriticalCoordinate(list));
        }
        return outputSegmentLists;
    }
    
    /**
     * Will create a list (sorted by start coordinate) for every overlapping range of segments in the list
     * @return New segment lists with all different ranges, that are sorted by coordinates
     */
    private LinkedList<LinkedList<Segment>> refineCriticalCoordinate(LinkedList<Segment> segments) {
        LinkedList<LinkedList<Segment>> returnList = new LinkedList<>();
        
        Collections.sort(segments, new SegmentStartComparator());
        LinkedList<Segment> newSegments = new LinkedList<>();
        // -1 marks that no group has been started yet.
        int end = -1;
        for (Segment seg : segments) {
            if (end == -1) {
                newSegments.add(seg);
                end = seg.getEnd();
            } else if (seg.getEnd() <= end) {
                newSegments.add(seg);
            } else if (seg.getStart() < end) {
                newSegments.add(seg);
                end = seg.getEnd();
            } else {
                if (newSegments.size() > 1) {
                    returnList.add(newSegments);
                }
                newSegments = new LinkedList<>();
                newSegments.add(seg);
                end = seg.getEnd();
            }
            
        }
        if (newSegments.size() > 1) {
            returnList.add(newSegments);
        }
        
        return returnList;
    }
    
    /**
     * Will rearrange all the segments in the list according to parameters provided
     */
    private void rearrangeSegments(LinkedList<LinkedList<Segment>> rList) {
        for (LinkedList<Segment> list : rList) {
            
            sortSegments(list);
            
            // Centres the spread on the shared coordinate; the multiplication happens before the
            // integer division. For example, coordinate 100, distance 10 and 3 segments give 100 -
            // 15 = 85, so the segments go to 85, 95 and 105.
            int coordinate = list.getFirst().getCoordinate() - m_parameters.getRefineEdgeDistance() * list.size() / 2;
            
            for (Segment seg : list) {
                seg.setCoordinate(coordinate);
                coordinate += m_parameters.getRefineEdgeDistance();
            }
        }
    }
    
    /**
     * Will sort the list according to the segment directions
     */
    private void sortSegments(LinkedList<Segment> segments) {
        // Each direction component is 0 or 1, so these four groups together hold every segment of
        // the list.
        LinkedList<Segment> nullRightSegments = filterByDirection(segments, new Point(0, 0));
        Collections.sort(nullRightSegments, new SegmentEndComparator());
        LinkedList<Segment> nullDownSegments = filterByDirection(segments, new Point(0, 1));
        Collections.sort(nullDownSegments, new SegmentEndComparator());
        // This group is placed in the reverse order of the end comparator.
        Collections.reverse(nullDownSegments);
        LinkedList<Segment> rightNullSegments = filterByDirection(segments, new Point(1, 0));
        LinkedList<Segment> rightDownSegments = filterByDirection(segments, new Point(1, 1));
        Collections.sort(rightDownSegments, new SegmentStartComparator());
        // This group is placed in the reverse order of the start comparator.
        Collections.reverse(rightDownSegments);
        
        segments.clear();
        segments.addAll(nullRightSegments);
        segments.addAll(nullDownSegments);
        segments.addAll(rightNullSegments);
        segments.addAll(rightDownSegments);
    }
    
    /**
     * Returns the segments whose directions equal the given point
     */
    private LinkedList<Segment> filterByDirection(LinkedList<Segment> segments, Point direction) {
        LinkedList<Segment> filteredList = new LinkedList<>();
        for (Segment seg : segments) {
            // Point.equals compares both x and y.
            if (seg.getDirections().equals(direction))
                filteredList.add(seg);
        }
        
        return filteredList;
    }
}
