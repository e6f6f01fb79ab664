package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the version of the calling client is too low for working with the server used <p>
 */

public class exClientVersionTooLow extends java.lang.Exception implements ICLObject
{
	/**
	 * Leaves the detail message null, so getMessage returns null.
	 */
	public exClientVersionTooLow()
	{
		super();
	}

	public exClientVersionTooLow(java.lang.String str)
	{
		super(str);
	}
}
