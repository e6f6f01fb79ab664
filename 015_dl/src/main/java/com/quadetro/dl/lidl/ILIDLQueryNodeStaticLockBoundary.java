package com.quadetro.dl.lidl;

import com.quadetro.dl.ALockBoundary;

/**
 * Static lock boundary defining the area of concurrent locks held by the current transaction on behalf
 * of the current query node
 * 
 */
public interface ILIDLQueryNodeStaticLockBoundary
extends ILIDLQueryNodeLockBoundary {
	/** 
	 * returns the static lock boundary defined for the current query node
	 * 
	 * @return the lock boundary object
	 */
	public ALockBoundary getStaticLockBoundary();
}
