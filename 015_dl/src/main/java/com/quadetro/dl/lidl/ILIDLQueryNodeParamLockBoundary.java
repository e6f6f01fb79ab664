package com.quadetro.dl.lidl;

/**
 * Lock boundary of a query node resolvable by the query parameters
 * 
 */
public interface ILIDLQueryNodeParamLockBoundary
extends ILIDLQueryNodeLockBoundary {
	/**
	 * returns the query parameter containing the lock boundary
	 * 
	 * @return a query parameter handle
	 */
	public ILIDLParam getParamLockBoundary();
}
