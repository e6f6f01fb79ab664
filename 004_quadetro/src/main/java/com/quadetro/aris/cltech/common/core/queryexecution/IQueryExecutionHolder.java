/*
 * Serializable holder with one public, replaceable IQueryExecutionBI field; the no-argument
 * constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class IQueryExecutionHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 2619925190234151554L;
	public IQueryExecutionBI value;
	
	public IQueryExecutionHolder()
	{} 

	public IQueryExecutionHolder(IQueryExecutionBI value)
	{
		this.value = value;
	}
}
