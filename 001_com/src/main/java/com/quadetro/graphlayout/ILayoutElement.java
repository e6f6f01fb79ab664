package com.quadetro.graphlayout;

/**
 * <p>Description: Base interface for ILayoutNode and ILayoutEdge</p>
 */
public interface ILayoutElement {

    /**
     * The info links this element back to its model element when converting back.
     */
    ILayoutElementInfo getInfo();

    void setInfo(ILayoutElementInfo info);

}
