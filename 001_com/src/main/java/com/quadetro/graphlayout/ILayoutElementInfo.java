package com.quadetro.graphlayout;

/**
 * <p>Description: Interface for extended layout element information.
 * The core ILayoutElement contains an extended information, which can be connected
 * to layout models and converted into it's model elements again.
 * This interface is just a marker interface, no methods required.
 * </p>
 */
public interface ILayoutElementInfo {

}
