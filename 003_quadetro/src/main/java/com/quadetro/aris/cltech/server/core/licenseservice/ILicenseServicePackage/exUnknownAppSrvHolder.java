/*
 * Serializable box that holds one exUnknownAppSrv in a public field. The no-arg constructor leaves
 * it null, and anyone with the box may replace it.
 */
package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class exUnknownAppSrvHolder implements java.io.Serializable, ICLObject
{
	static final long serialVersionUID = -5737092124179585663L;
	public exUnknownAppSrv value;

	public exUnknownAppSrvHolder()
	{
	}

	public exUnknownAppSrvHolder(exUnknownAppSrv value)
	{
		this.value = value;
	}
}
