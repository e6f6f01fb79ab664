package com.quadetro.dl.lidl;

/**
 * Lock type of a query node resolvable by the query parameters
 * 
 */
public interface ILIDLQueryNodeParamLockType
extends ILIDLQueryNodeLockType {
	/**
	 * returns the query parameter containing the lock type
	 * 
	 * @return a query parameter handle
	 */
	public ILIDLParam getParamLockType();
}
