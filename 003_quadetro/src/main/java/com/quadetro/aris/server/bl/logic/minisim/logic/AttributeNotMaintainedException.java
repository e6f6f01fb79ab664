package com.quadetro.aris.server.bl.logic.minisim.logic;

/**
 * An exception that is thrown if an attribute is not maintained for an object.
 * Should be caught and a default value be used for simulation.
 */
@SuppressWarnings("serial")
public class AttributeNotMaintainedException extends Exception {

}
