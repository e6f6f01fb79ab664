/*
 * Serializable holder with one public SAttrMatch array field that callers can read or replace; the
 * no-argument constructor leaves it null.
 */
package com.quadetro.aris.cltech.common.core.queryexecution;

public class AttrMatchesList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 1596649068429318337L;
	public SAttrMatch value[];
	
	public AttrMatchesList_tHolder()
	{} 

	public AttrMatchesList_tHolder(SAttrMatch value[])
	{
		this.value = value;
	}
}
