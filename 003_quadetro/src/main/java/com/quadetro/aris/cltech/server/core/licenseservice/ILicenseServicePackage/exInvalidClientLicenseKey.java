package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the client session could not be started because the used license key is invalid
 */

public class exInvalidClientLicenseKey extends java.lang.Exception implements ICLObject
{
	/**
	 * Leaves the detail message null, so getMessage returns null.
	 */
	public exInvalidClientLicenseKey()
	{
		super();
	}

	public exInvalidClientLicenseKey(java.lang.String str)
	{
		super(str);
	}
}
