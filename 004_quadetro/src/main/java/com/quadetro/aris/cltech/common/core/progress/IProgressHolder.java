/*
 * Serializable holder with one public, replaceable IProgressBI field; the no-argument constructor
 * leaves it null.
 */
package com.quadetro.aris.cltech.common.core.progress;

public class IProgressHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -3146499583193688448L;
	public IProgressBI value;
	
	public IProgressHolder()
	{} 

	public IProgressHolder(IProgressBI value)
	{
		this.value = value;
	}
}
