/*
 * Serializable holder with one public IIdenticalNamedObjsResultIteratorBI field that callers can
 * read or replace; the no-argument constructor leaves the field null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class IIdenticalNamedObjsResultIteratorHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 6010169292784036203L;
	public IIdenticalNamedObjsResultIteratorBI value;
	
	public IIdenticalNamedObjsResultIteratorHolder()
	{} 

	public IIdenticalNamedObjsResultIteratorHolder(IIdenticalNamedObjsResultIteratorBI value)
	{
		this.value = value;
	}
}
