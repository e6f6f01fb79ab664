package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * This interface implements the logic of <get>#all</get> and 
 * the remaining possible values of the composition list.
 * This is needed for the simple finals (XSDFinalValues.XSDFinal)
 * as well as for the other final lists
 */
public interface XSDFinalList {
	/**
	 * Unlike XSDBlockList there is no substitution token. These literals match those
	 * XSDFinalValues parses.
	 */
	public static final String ALL = "#all";
	public static final String RESTRICTION = "restriction";
	public static final String EXTENSION = "extension";

	/**
	 * @return true if the list contains all elements
	 */
	public abstract boolean hasAll();
	
	/**
	 * @return true if the list contains an extension
	 */
	public abstract boolean hasExtension();
	
	/**
	 * @return true if the list contains an restriction
	 */
	public abstract boolean hasRestriction();
	
	/**
	 * @return the String representation of the XSDFinal
	 */
	public abstract String getValue();

}
