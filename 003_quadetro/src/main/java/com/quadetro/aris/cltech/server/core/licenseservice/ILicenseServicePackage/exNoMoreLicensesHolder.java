package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Thrown when no additional license can be granted to the user. <p>
 */

public class exNoMoreLicensesHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Fixed serial version; changing it breaks deserialization of holders written with the old
	 * value.
	 */
	static final long serialVersionUID = -357748739841750807L;
	public exNoMoreLicenses value;

	/**
	 * Leaves value null until a caller assigns the public field.
	 */
	public exNoMoreLicensesHolder()
	{
	} //exNoMoreLicensesHolder

	public exNoMoreLicensesHolder(exNoMoreLicenses value)
	{
		this.value = value;
	}
}
