package com.quadetro.dl.lidl;

import com.quadetro.dl.ALockType;

/**
 * Static lock type defining the type (READ, UPDATE, EXCLUSIVE) of a lock acquired by the current query node 
 * 
 */
public interface ILIDLQueryNodeStaticLockType
extends ILIDLQueryNodeLockType {
	/** 
	 * returns the static lock type defined for the current query node
	 * 
	 * @return the lock type object
	 */
	public ALockType getStaticLockType();
}
