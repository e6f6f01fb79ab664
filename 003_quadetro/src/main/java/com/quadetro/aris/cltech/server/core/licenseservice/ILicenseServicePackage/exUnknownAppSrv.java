/*
 * Checked exception with an optional message and no further fields; it adds nothing beyond
 * implementing ICLObject.
 */
package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exUnknownAppSrv extends java.lang.Exception implements ICLObject
{
	public exUnknownAppSrv()
	{
		super();
	}

	public exUnknownAppSrv(java.lang.String str)
	{
		super(str);
	}
}
