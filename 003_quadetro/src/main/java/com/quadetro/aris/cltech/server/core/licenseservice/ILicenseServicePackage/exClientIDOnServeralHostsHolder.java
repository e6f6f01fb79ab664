package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the client session could not be started because the used clientID is already in use of another host <p>
 */

public class exClientIDOnServeralHostsHolder implements java.io.Serializable, ICLObject
{
	/**
	 * Fixed serial version; changing it makes holders serialized under the old value fail to
	 * deserialize.
	 */
	static final long serialVersionUID = 4620905430278560871L;
	public exClientIDOnServeralHosts value;

	/**
	 * Leaves value null until a caller assigns the public field.
	 */
	public exClientIDOnServeralHostsHolder()
	{
	}

	public exClientIDOnServeralHostsHolder(exClientIDOnServeralHosts value)
	{
		this.value = value;
	}
}
