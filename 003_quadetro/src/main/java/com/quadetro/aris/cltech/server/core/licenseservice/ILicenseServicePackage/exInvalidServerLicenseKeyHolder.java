/*
 * Serializable box around one exInvalidServerLicenseKey in a public, mutable field that stays null
 * unless a value is passed to the constructor.
 */
package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exInvalidServerLicenseKeyHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = -3076485818592079855L;
	public exInvalidServerLicenseKey value;

	public exInvalidServerLicenseKeyHolder()
	{
	}

	public exInvalidServerLicenseKeyHolder(exInvalidServerLicenseKey value)
	{
		this.value = value;
	}
}
