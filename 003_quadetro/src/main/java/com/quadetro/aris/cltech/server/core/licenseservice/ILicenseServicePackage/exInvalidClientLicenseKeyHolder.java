package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the client session could not be started because the used license key is invalid<p>
 */

public class exInvalidClientLicenseKeyHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Fixed serial version; changing it breaks deserialization of holders written with the old
	 * value.
	 */
	static final long serialVersionUID = 8507960966588035593L;
	public exInvalidClientLicenseKey value;

	/**
	 * Leaves value null until a caller assigns the public field.
	 */
	public exInvalidClientLicenseKeyHolder()
	{
	}

	public exInvalidClientLicenseKeyHolder(exInvalidClientLicenseKey value)
	{
		this.value = value;
	}
}
