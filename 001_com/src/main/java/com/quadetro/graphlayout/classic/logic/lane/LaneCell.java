package com.quadetro.graphlayout.classic.logic.lane;

import com.quadetro.graphlayout.classic.LayNodeInterface;

import java.awt.Rectangle;

import y.base.NodeCursor;
import y.base.NodeList;

/**
 * This class represents an abstraction for the "cell".
 * A cell is the area spanned by one horizontal and one vertical lane border.
 */
public class LaneCell {
    private final LayLaneBorder horiz;
    private final LayLaneBorder vert;

    public LaneCell(LayLaneBorder horiz, LayLaneBorder vert) { 
        this.horiz = horiz;
        this.vert = vert;
    }

    public LayLaneBorder getHorizBorder() { return horiz; }
    public LayLaneBorder getVertBorder() { return vert; }

    /**
     * Two cells are equal when both borders are equal. Border equality compares only the index, so
     * cells with the same horizontal and vertical index match whatever their coordinates.
     */
    @Override
    public boolean equals (Object obj){
        return ((LaneCell) obj).getHorizBorder().equals(this.getHorizBorder()) &&
               ((LaneCell) obj).getVertBorder().equals(this.getVertBorder());
    }
    
    /**
     * Get Bounds Rectangle of a Cell
     * 
     * @return Bounds
     */
    public Rectangle getBounds() {
        // x and width come from the vertical border, y and height from the horizontal one. For
        // example, vertical 100..300 and horizontal 40..90 give Rectangle(100, 40, 200, 50).
        return new Rectangle(getVertBorder().getStart(),getHorizBorder().getStart(),getVertBorder().getSize(),getHorizBorder().getSize());
    }
    
    /**
     * Get the List of all nodes present in this cell.
     * @param nodes cursor over the nodes to check
     * @return Node List
     */
    public NodeList getNodes(NodeCursor nodes) {
        NodeList ret = new NodeList();
        // The cursor is rewound first, so its earlier position does not matter, and it is left
        // past the last node. Every node must already have a cell assigned.
        nodes.toFirst();
        while (nodes.ok()) {
            LayNodeInterface n = (LayNodeInterface) nodes.node();

            if (n.getInformation().getCell().equals(this)) {
                ret.addLast(n);
            }
            nodes.next();
        }
        return ret;
    }
}
