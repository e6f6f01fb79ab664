/*
 * Checked exception that carries a licence count with its message; any cause is converted through
 * AException.createException before it is recorded.
 */
package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Thrown when no additional license can be granted to the user. <p>
 */

public class exNoMoreLicenses extends java.lang.Exception implements ICLObject
{
	/**
	 * Stays 0 when the no-arg constructor is used, so an unset count looks the same as a count of
	 * zero.
	 */
	public int m_MaxAvailableLicences;
	
	public exNoMoreLicenses()
	{
		super();
		
	} // exNoMoreLicenses

	public exNoMoreLicenses(java.lang.String str, int MaxAvailableLicences)
	{
		super(str);
		m_MaxAvailableLicences = MaxAvailableLicences;
		
	} // exNoMoreLicenses

	public exNoMoreLicenses(int MaxAvailableLicences)
	{
		super();
		m_MaxAvailableLicences = MaxAvailableLicences;
		
	} // exNoMoreLicenses

	/**
	 * A null cause is ignored. Any Throwable from the conversion or from a second initCause call
	 * is swallowed, and this is returned unchanged.
	 */
	public synchronized Throwable initCause(Throwable cause) 
	{
		if (cause == null)
		{
			return this;
		}

		try
		{
			return super.initCause(AException.createException(cause));
		}
		catch(Throwable th)
		{}
		return this;
	} 
}
