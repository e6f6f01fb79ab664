package com.quadetro.graphlayout;

/**
 * <p>Description: Interface for extended edge information.
 * The core ILayoutEdge contains an extended information, which can be connected
 * to layout models and converted into it's model edges again.
 * This interface is just a marker interface, no methods required.
 * </p>
 */
public interface ILayoutEdgeInfo extends ILayoutElementInfo {

}
