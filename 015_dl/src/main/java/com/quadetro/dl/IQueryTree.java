package com.quadetro.dl;

/**
 * Interface defining the schema tree of a query plan definition.
 * 
 */
public interface IQueryTree {
	
	/**
	 * Gets the root elements of the query tree.
	 *
	 * @return Node connecting to all root elements of the query tree.
	 * @throws DLException Error in the system occurs.
	 */
	public IQueryNode[] getRootNodes() throws DLException;

}
