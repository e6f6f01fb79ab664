package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * interface IExtResultIterator
 *
 * @file	IExtResultIteratorOperations.java
 */


public interface IExtResultIteratorOperations
{

	/**
	 * operation GetNextResult
	 *
	 * @return result
	 */

	com.quadetro.aris.cltech.common.corba.queryexecution.SExtSearchResult[] GetNextResult();

	/**
	 * operation Release
	 *
	 */

	void Release();

} // interface IExtResultIteratorOperations
