package com.quadetro.aris.cltech.common.corba.bosearch;

/**
 * Declares two operations on top of the inherited progress operations: fetching the next batch of
 * search-result nodes and releasing the iterator.
 */
public interface IBOSearchResultIteratorOperations
	extends com.quadetro.aris.cltech.common.corba.progress.IProgressOperations
{
	com.quadetro.aris.cltech.common.corba.bosearch.SBOSearchResultNode[] GetNextResult();
	void Release();
}
