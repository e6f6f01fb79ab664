package com.quadetro.aris.cltech.common.core.queryexecution;

/**
 * Iterator over the results of a query.
 */
public interface IExtResultIteratorBI extends java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{

	/**
	 * Returns the next array of SExtSearchResult objects.
	 */
	public SExtSearchResult[] GetNextResult();

	/**
	 * Declares no checked exception, so callers need no try block around it.
	 */
	public void Release();
}
