/*
 * Serializable holder with one public SGroupPathElement array field that callers can read or
 * replace; the no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class GroupPath_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -1097191110969569477L;
	public SGroupPathElement value[];
	
	public GroupPath_tHolder()
	{} 

	public GroupPath_tHolder(SGroupPathElement value[])
	{
		this.value = value;
	}
}
