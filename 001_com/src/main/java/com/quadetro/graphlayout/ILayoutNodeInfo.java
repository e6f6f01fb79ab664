package com.quadetro.graphlayout;

/**
 * <p>Description: Interface for extended node information.
 * The core ILayoutNode contains an extended information, which can be connected
 * to layout models and converted into it's model nodes again.
 * This interface is just a marker interface, no methods required.
 * </p>
 */
public interface ILayoutNodeInfo extends ILayoutElementInfo {

}
