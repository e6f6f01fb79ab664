package com.quadetro.aris.common.xmlsoap.xsdom;

/**
 * This interface implements the logic of <get>#all</get> and 
 * the remaining possible values of the composition list.
 * This is needed for the simple blocks (XSDBlockValues.XSDBlock)
 * as well as for the other block implementation like attribute group...
 */
public interface XSDBlockList {
	/**
	 * A block attribute is either "#all" alone or a space-separated list of the other three
	 * tokens. These are the same literals that XSDBlockValues parses.
	 */
	public static final String ALL = "#all";
	public static final String SUBSTITUTION = "substitution";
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
	public abstract String hasRestriction();
	
	/**
	 * @return true if the list contains an substitution
	 */
	public abstract String hasSubstitution();

	/**
	 * @return the String representation of the Block
	 */
	public abstract String getValue();

}
