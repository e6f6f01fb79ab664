package com.quadetro.aris.cltech.common.core.queryexecution;

/**
 * Iterator over the results of an identical named objects query.
 */
public interface IIdenticalNamedObjsResultIteratorBI extends java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	
	/**
	 * Returns the next array of SIdenticalNamedObjectsResult items.
	 */
	public com.quadetro.aris.cltech.common.core.queryexecution.SIdenticalNamedObjectsResult[] GetNextResult();

	/**
	 * Declares no checked exception, unlike the IQueryExecutionBI queries, so callers need no try
	 * block around it.
	 */
	public void Release();
}
