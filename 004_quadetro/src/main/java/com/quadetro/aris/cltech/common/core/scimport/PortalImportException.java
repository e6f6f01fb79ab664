/*
 * Checked exception carrying an int error code and an error text in public fields; the
 * two-argument constructor leaves getMessage null. initCause ignores a null cause, stores what
 * AException.createException returns for any other cause, and swallows any failure, such as a
 * repeated call that Throwable rejects.
 */
package com.quadetro.aris.cltech.common.core.scimport;

import com.quadetro.aris.common.cl.framework.ICLObject;

public class PortalImportException
	extends Exception
	implements ICLObject
{
	public int m_lErrorCode;
	public String m_sErrorMessage;

	public PortalImportException()
	{
	}

	public PortalImportException(String message, int lErrorCode, String sErrorMessage) {
		super(message);
		m_lErrorCode = lErrorCode;
		m_sErrorMessage = sErrorMessage;
	}

	public PortalImportException(int lErrorCode, String sErrorMessage) {
		m_lErrorCode = lErrorCode;
		m_sErrorMessage = sErrorMessage;
	}

	@Override
	public synchronized Throwable initCause(Throwable cause)
	{
		if(cause == null)
			return this;
		try
		{
			return super.initCause(com.quadetro.aris.common.AException.createException(cause));
		}
		catch (Throwable t)
		{
			return this;
		}
	}

}
