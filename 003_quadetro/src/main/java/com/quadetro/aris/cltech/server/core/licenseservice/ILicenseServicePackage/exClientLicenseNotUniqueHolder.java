package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the client session could not be started because the used license is also in use of another user <p>
 */

public class exClientLicenseNotUniqueHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Fixed serial version; changing it makes holders serialized under the old value fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 4516872345024398188L;
	public exClientLicenseNotUnique value;

	/**
	 * Leaves value null until a caller assigns the public field.
	 */
	public exClientLicenseNotUniqueHolder()
	{
	} //exClientLicenseNotUniqueHolder

	public exClientLicenseNotUniqueHolder(exClientLicenseNotUnique value)
	{
		this.value = value;
	}
}
