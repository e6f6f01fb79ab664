/*
 * Checked exception that carries only an optional message; besides implementing ICLObject it
 * declares no state or behaviour.
 */
package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exUnknownClient extends java.lang.Exception implements ICLObject
{
	public exUnknownClient()
	{
		super();
	}

	public exUnknownClient(java.lang.String str)
	{
		super(str);
	}
}
