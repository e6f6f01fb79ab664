/*
 * Converts an arbitrary object to IQueryExecutionBI by asking the framework adapter for that
 * interface.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public final class IQueryExecutionHelper
{
	public static final IQueryExecutionBI narrow(java.lang.Object obj)
	{
		// Anything that is not an IAdapter, including null, throws BadParamException. If _narrow
		// returns an object of another type, the cast throws ClassCastException.
		if(obj instanceof com.quadetro.aris.common.cl.framework.IAdapter)
		{
			com.quadetro.aris.common.cl.framework.IAdapter casted = (com.quadetro.aris.common.cl.framework.IAdapter) obj;
			return (IQueryExecutionBI) casted._narrow("com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI");
		}
		else
			throw new com.quadetro.aris.common.cl.framework.BadParamException();
	}
}
