/*
 * Serializable holder with one public IExtResultIteratorBI field that callers can read or replace;
 * the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class IExtResultIteratorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -7757361670159178190L;
	public IExtResultIteratorBI value;
	
	public IExtResultIteratorHolder()
	{} 

	public IExtResultIteratorHolder(IExtResultIteratorBI value)
	{
		this.value = value;
	}
}
