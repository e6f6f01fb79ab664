package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the client session could not be started because the license file is expired and therefore not useable anymore! <p>
 */

public class exServerLicenseExpired extends java.lang.Exception implements ICLObject
{
	/**
	 * Leaves the detail message null, so getMessage returns null.
	 */
	public exServerLicenseExpired()
	{
		super();
	}

	public exServerLicenseExpired(java.lang.String str)
	{
		super(str);
	}
}
