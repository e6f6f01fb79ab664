/*
 * Serializable box with a single public exUnknownClient field. It is null after the no-arg
 * constructor, and any code holding the box can overwrite it.
 */
package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exUnknownClientHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = 7799910864821396208L;
	public exUnknownClient value;

	public exUnknownClientHolder()
	{
	}

	public exUnknownClientHolder(exUnknownClient value)
	{
		this.value = value;
	}
}
