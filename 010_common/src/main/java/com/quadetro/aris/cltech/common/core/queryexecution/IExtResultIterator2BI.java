package com.quadetro.aris.cltech.common.core.queryexecution;

/**
 * Iterator for query results.
 *
 */
public interface IExtResultIterator2BI extends IExtResultIteratorBI
{
    /**
	 * Returns the total count of results in the iterator.
	 * @return amount of objects available for processing
	 */
    int getResultCount();

}
