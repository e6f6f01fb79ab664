/*
 * Serializable holder that carries a PortMapEntry array in its public, mutable value field, which
 * the no-argument constructor leaves null.
 */
package com.quadetro.aris.cltech.common.ejb.configservice;

//------------------------------------------------
//com.quadetro.aris.cltech.common.ejb.configservice.PortMap_tHolder
public class PortMap_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 6534155309837752568L;
	
	
	public  PortMapEntry[] value;
	
	public PortMap_tHolder()
	{
	}
	
	
	public PortMap_tHolder(PortMapEntry[] value)
	{
		this.value = value;
	}
	
}
