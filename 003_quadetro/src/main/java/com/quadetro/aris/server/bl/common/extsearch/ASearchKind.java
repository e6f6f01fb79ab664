package com.quadetro.aris.server.bl.common.extsearch;

/**
 * A public enumeration type describing the different object type associations
 * a search can be run on.
 */
public final class ASearchKind {

	/**
	 * a model object type to be associated with the search expression tree
	 * about to be constructed
	 */
	public final static ASearchKind MODEL = new ASearchKind();

	/**
	 * an object definition object type to be associated with the filter context
	 * about to be constructed
	 */
	public final static ASearchKind OBJDEF = new ASearchKind();

	/**
	 * a cxn definition object type to be associated with the filter context
	 * about to be constructed
	 */
	public final static ASearchKind CXNDEF = new ASearchKind();

	/**
	 * an external cxn definition object type to be associated with the filter
	 * context about to be constructed
	 */
	public final static ASearchKind EXTCXNDEF = new ASearchKind();
	
	/**
	 * a text definition object type to be associated with the filter context
	 * about to be constructed
	 */
	public final static ASearchKind TEXTDEF = new ASearchKind();

	/**
	 * a group meta info object type to be associated with the filter context
	 * about to be constructed
	 */
	public final static ASearchKind GROUP = new ASearchKind();

	/**
	 * a user object type to be associated with the filter context about to be
	 * constructed
	 */
	public final static ASearchKind USER = new ASearchKind();

	/**
	 * a user group object type to be associated with the filter context about
	 * to be constructed
	 */
	public final static ASearchKind USERGROUP = new ASearchKind();

	/**
	 * The constructor is private, so the eight constants are the only instances and kinds are
	 * compared with ==, as in AHelper.toTableID. They carry no data, and the table mapping lives
	 * in AHelper.
	 */
	private ASearchKind() {
	}

}
