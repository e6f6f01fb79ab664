/*
 * Holds a single VAccessRightInfo in a public field that callers can reassign, the single-entry
 * counterpart of the array holder; the empty constructor leaves it null.
 */
package com.quadetro.aris.cltech.server.core.winpersistenceservice.IPersistenceServicePackage;

public class VAccessRightInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject  
{

	static final long serialVersionUID = 3297979416246289051L;

	public VAccessRightInfoHolder()
	{}

	public VAccessRightInfoHolder(VAccessRightInfo value)
	{
		this.value = value;
	}

	public VAccessRightInfo value;

}
