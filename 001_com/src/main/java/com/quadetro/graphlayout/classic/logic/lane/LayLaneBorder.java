package com.quadetro.graphlayout.classic.logic.lane;

import com.quadetro.graphlayout.classic.ILayLane;
import com.quadetro.graphlayout.classic.LayNodeInterface;

import y.base.NodeCursor;
import y.base.NodeList;

/**
 * This class represents the borders that are defined by a lane at its
 * orientation (horizontal and vertical lanes). These borders (the "lane
 * borders")in total lay a 2D grid that is layed over the area of drawing.
 */

public class LayLaneBorder implements ILayLane {
    
    /**
     * Start and end are coordinates along the border's axis. start <= end is not enforced, so
     * getSize can be negative.
     */
    private int m_start = 0;
    private int m_end = 0;
    private int m_index = 0;
    // The nodes associated to this lane.
    protected NodeList m_nodes;

    public LayLaneBorder(int index, int start, int end) {
        m_nodes = new NodeList();
        setStart(start);
        setEnd(end);
        setIndex(index);
    }
    
    /**
     * Leaves index, start and end at 0.
     */
    public LayLaneBorder(){
        m_nodes = new NodeList();
    }

    public int getSize() {
        return getEnd() - getStart();
    }

    public int getStart() {
        return m_start;
    }

    public void setStart(int start) {
        m_start = start;
    }

    public int getEnd() {
        return m_end;
    }

    public void setEnd(int end) {
        m_end = end;
    }

    /**
     * Returns a new array on each call, so writing to it does not change the border.
     */
    public int[] getStartEnd() {
        return new int[] { getStart(), getEnd() }; 
    }

    public int getIndex() {
        return m_index;
    }

    private void setIndex(int index) {
        m_index = index;
    }
    
    /**
     * Equality depends only on the index, so two borders with different extents but the same index
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        return ((LayLaneBorder) obj).getIndex() == this.getIndex();
    }
    
    public void addNode(LayNodeInterface n) {
        m_nodes.add(n);
    }   
    
    /**
     * Copies into a new list, so adding to or removing from the result leaves this border's own
     * nodes unchanged.
     */
    public NodeList getNodes() {
        NodeList nodes = new NodeList();
        for (NodeCursor nc = m_nodes.nodes(); nc.ok(); nc.next())
            nodes.add(nc.node());
        return nodes;
    }
    
    /**
     * Shifts the lane border by the given offset
     * @param offset
     */
    public void shift(int offset){
        setStart( getStart() + offset);
        setEnd( getEnd() + offset);
    }

    /**
     * Both ends are inclusive. For 0..100, positions 0 and 100 are inside, so a coordinate on the
     * shared edge of two adjacent borders falls within both.
     */
    public boolean isWithInLane(int pos){
        return pos >= getStart() && pos <= getEnd();
    }
}
