package com.quadetro.aris.cltech.server.core.licenseservice.ILicenseServicePackage;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

/**
 * Indicates that the client session could not be started because the used license is also in use of another user <p>
 */

public class exClientLicenseNotUnique extends java.lang.Exception implements ICLObject
{
	/**
	 * Stays null when built with the no-argument constructor.
	 */
	public java.lang.String m_sNotUniqueKey;
	
	public exClientLicenseNotUnique()
	{
		super();
		
	} // exClientLicenseNotUnique

	public exClientLicenseNotUnique(java.lang.String str, java.lang.String sNotUniqueKey)
	{
		super(str);
		m_sNotUniqueKey = sNotUniqueKey;
		
	} // exClientLicenseNotUnique

	/**
	 * Sets the key but leaves the detail message null.
	 */
	public exClientLicenseNotUnique(java.lang.String sNotUniqueKey)
	{
		super();
		m_sNotUniqueKey = sNotUniqueKey;
		
	} // exClientLicenseNotUnique

	/**
	 * A null cause is ignored and this is returned. Otherwise the cause is first passed through
	 * AException.createException. If that or the superclass call throws, for example because a
	 * cause is already set, this is returned with its cause unchanged.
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
