package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the version of the calling client is too low for working with the server used <p>
 */

public class exClientVersionTooLowHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Fixed serial version; changing it breaks deserialization of holders written with the old
	 * value.
	 */
	static final long serialVersionUID = -1139089929986722935L;
	public exClientVersionTooLow value;

	/**
	 * Leaves value null until a caller assigns the public field.
	 */
	public exClientVersionTooLowHolder()
	{
	}

	public exClientVersionTooLowHolder(exClientVersionTooLow value)
	{
		this.value = value;
	}
}
