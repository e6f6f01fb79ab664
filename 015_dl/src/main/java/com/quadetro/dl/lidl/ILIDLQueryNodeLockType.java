package com.quadetro.dl.lidl;

/**
 * Query node lock type - either a static value or a parameter reference
 * 
 */
public interface ILIDLQueryNodeLockType {
}
