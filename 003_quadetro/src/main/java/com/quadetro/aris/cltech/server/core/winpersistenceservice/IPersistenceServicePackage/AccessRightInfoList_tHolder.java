/*
 * Wraps an array of VAccessRightInfo entries in a public field that callers can reassign; the
 * no-argument constructor leaves it null until one is assigned.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage;

public class AccessRightInfoList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject  
{

	static final long serialVersionUID = 599101295029861041L;

	public AccessRightInfoList_tHolder()
	{}

	public AccessRightInfoList_tHolder(VAccessRightInfo[] value)
	{
		this.value = value;
	}

	public VAccessRightInfo[] value;

}
