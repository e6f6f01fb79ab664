package com.quadetro.dl.lidl;

import com.quadetro.dl.IRecord;

/**
 * Query result object containing a set of IRecords; a result object is returned after running
 * {@link com.quadetro.dl.lidl.ILIDLDatabase#executeQuery(ILIDLQuery, Map, ILIDLTransaction, ASNInfo, ALIDLExtInfo)}. 
 * 
 */
public interface ILIDLQueryResult {
	/**
	 * returns a list of tuples for a query node
	 * 
	 * @return the resulting tuple
	 */
	public IRecord[] getRecords(ILIDLQueryNode _pQueryNode)
	throws ALIDLException;
}
