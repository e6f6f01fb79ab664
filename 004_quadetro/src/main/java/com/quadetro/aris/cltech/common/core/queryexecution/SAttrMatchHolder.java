/*
 * Serializable holder with one public SAttrMatch field that callers can read or replace; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class SAttrMatchHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 50560407866699124L;
	public SAttrMatch value;
	
	public SAttrMatchHolder()
	{} 

	public SAttrMatchHolder(SAttrMatch value)
	{
		this.value = value;
	}
}
