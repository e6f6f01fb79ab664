package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the client session could not be started because the used clientID is already in use of another host <p>
 */

public class exClientIDOnServeralHosts extends java.lang.Exception implements ICLObject
{
	/**
	 * Leaves the detail message null, so getMessage returns null for this exception.
	 */
	public exClientIDOnServeralHosts()
	{
		super();
	}

	/**
	 * The string becomes the detail message returned by getMessage.
	 */
	public exClientIDOnServeralHosts(java.lang.String str)
	{
		super(str);
	}
}
