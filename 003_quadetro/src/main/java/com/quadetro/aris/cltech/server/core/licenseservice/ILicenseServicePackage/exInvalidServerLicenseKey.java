/*
 * Checked exception that carries only an optional message; besides implementing ICLObject it adds
 * no state or behaviour.
 */
package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exInvalidServerLicenseKey extends java.lang.Exception implements ICLObject
{
	public exInvalidServerLicenseKey()
	{
		super();
	}

	public exInvalidServerLicenseKey(java.lang.String str)
	{
		super(str);
	}
}
