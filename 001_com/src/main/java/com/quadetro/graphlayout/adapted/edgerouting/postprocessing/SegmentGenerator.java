package com.quadetro.graphlayout.adapted.edgerouting.postprocessing;

import com.quadetro.graphlayout.adapted.graph.Graph;
import com.quadetro.graphlayout.adapted.graph.primitives.Edge;

import java.awt.Point;
import java.util.LinkedList;

/**
 * Generates all unique segments of the layout, i.e. of all edges.
 * 
 * Firstly all edges get unmarked, then for each not yet marked edge the segments are created.
 *
 */
public class SegmentGenerator {
    /** All horizontal segments in the current layout */
    LinkedList<Segment> m_horizontalSegments;
    /** All vertical segments in the current layout */
    LinkedList<Segment> m_verticalSegments;
    
    public SegmentGenerator(Graph graph) {
        LinkedList<Segment> segments = processEdges(graph);
        m_horizontalSegments = new LinkedList<>();
        m_verticalSegments = new LinkedList<>();
        for (Segment seg : segments) {
           if (seg.isHorizontal())
               m_horizontalSegments.add(seg);
           else
               m_verticalSegments.add(seg);
        }
    }
    
    /**
     * Processes all the edges and returns all unique segments in the layout
     * @return Returns a list of all segments (backed by the layout itself)
     */
    private LinkedList<Segment> processEdges(Graph graph) {
        LinkedList<Segment> segmentList = new LinkedList<>();
        
        // unmark all edges first
        for (Edge edge : graph.getEdgeList()) {
            // Marking ensures each edge yields its segments only once, even if it appears twice in
            // the list. The marks stay set afterwards.
            edge.topology().unmark();
        }
        
        for (Edge edge : graph.getEdgeList()) {
            segmentList.addAll(processEdge(edge));
        }
        
        return segmentList;
    }
    
    /**
     * Returns the segments of an edge
     * (only when the edge was not previously marked)
     */
    private LinkedList<Segment> processEdge(Edge edge) {
        if (edge.topology().isMarked())
            return new LinkedList<>();
        
        edge.topology().mark();
        
        LinkedList<Segment> segmentList = new LinkedList<>();
        
        // only check segments not connected to the node
        LinkedList<Point> plist = edge.geometry().getBendList();
        // Skips the first and last segment, which touch the nodes. Each segment built needs a
        // point before and two after it. For example, 5 bend points give segments 1-2 and 2-3, and
        // edges with fewer than 4 points give none.
        for (int i = 1; i < plist.size() - 2; i++) {
            segmentList.add(new Segment(edge, i));
        }
        
        return segmentList;
    }
    
    public LinkedList<Segment> getHorizontalSegments() {
        return m_horizontalSegments;
    }
    
    public LinkedList<Segment> getVerticalSegments() {
        return m_verticalSegments;
    }
}
