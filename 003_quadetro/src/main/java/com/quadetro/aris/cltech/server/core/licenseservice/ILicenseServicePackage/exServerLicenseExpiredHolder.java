package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the client session could not be started because the license file is expired and therefore not useable anymore!<p>
 */

public class exServerLicenseExpiredHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Fixed serial version; changing it breaks deserialization of holders written with the old
	 * value.
	 */
	static final long serialVersionUID = -4279065695599691767L;
	public exServerLicenseExpired value;

	/**
	 * Leaves value null until a caller assigns the public field.
	 */
	public exServerLicenseExpiredHolder()
	{
	}

	public exServerLicenseExpiredHolder(exServerLicenseExpired value)
	{
		this.value = value;
	}
}
