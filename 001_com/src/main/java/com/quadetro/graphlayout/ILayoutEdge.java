package com.quadetro.graphlayout;

/**
 * <p>Description: Interface for edges for the layout module</p>
 */
public interface ILayoutEdge extends ILayoutElement {

    ILayoutNode getSource();

    ILayoutNode getTarget();

    void reverse();

    /**
     * Given one end of this edge, returns the other end.
     */
    ILayoutNode getOpposite(ILayoutNode node);

    boolean isDirected();


}
