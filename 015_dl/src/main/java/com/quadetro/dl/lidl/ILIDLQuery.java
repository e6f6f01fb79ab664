package com.quadetro.dl.lidl;

/**
 * Query handle to be used within
 * {@link com.quadetro.dl.lidl.ILIDLDatabase#executeQuery(ILIDLQuery, Map, ILIDLTransaction, ASNInfo, ALIDLExtInfo executeQuery)}
 * to start the execution of a query.
 * 
 */
public interface ILIDLQuery {
	/**
	 * Return the name of the plan to be associated with the query result
	 * 
	 * @return the query's name
	 */
	public String getPlanName()
	throws ALIDLException;

	/**
	 * returns the root of the query tree
	 * 
	 * @return handle to the query's root node
	 */
	public ILIDLQueryNode[] getRootNodes()
	throws ALIDLException;

	/**
	 * returns the query parameters to be referenced in the LIDL portion of the query tree
	 * 
	 * @return query parameter handles
	 */
	public ILIDLParam[] getDeclaredParameters()
	throws ALIDLException;
}
