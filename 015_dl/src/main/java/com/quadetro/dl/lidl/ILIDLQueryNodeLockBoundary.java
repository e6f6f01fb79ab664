package com.quadetro.dl.lidl;

/**
 * Query node lock boundary - either a static value or a parameter reference
 * 
 */
public interface ILIDLQueryNodeLockBoundary {
}
