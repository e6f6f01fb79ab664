/*
 * Concrete CORBA-side VTempNodeId that the default factory and the convertor create; it reports
 * itself as not permanent.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VTempNodeIdImpl
	extends com.quadetro.aris.cltech.common.corba.webactionobject.VTempNodeId
	implements com.quadetro.aris.common.cl.framework.ITLObject
{
	/* constructor */
	public VTempNodeIdImpl() {}
	
	public boolean isPermanent()
	{
		return false;
	}
	
}
