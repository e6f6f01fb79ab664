/*
 * Checked exception that carries a numeric type code and two message strings, one localized and
 * one as originally reported, in public fields next to the usual Throwable message. The
 * three-argument constructor leaves that Throwable message null.
 */
package com.quadetro.aris.cltech.common.core.convertercomponent;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ICLObject;

public class ConvCmpException
	extends Exception implements ICLObject
{
	public int	exception_type;
	public java.lang.String	localized_err_message;
	public java.lang.String	original_err_message;

	public ConvCmpException()
	{
	}
	public ConvCmpException(final java.lang.String message, final int exception_type, final java.lang.String localized_err_message, final java.lang.String original_err_message)
	{
		super(message);
		this.exception_type = exception_type;
		this.localized_err_message = localized_err_message;
		this.original_err_message = original_err_message;
	}
	public ConvCmpException(final int exception_type, final java.lang.String localized_err_message, final java.lang.String original_err_message)
	{
		this.exception_type = exception_type;
		this.localized_err_message = localized_err_message;
		this.original_err_message = original_err_message;
	}

	/**
	 * A null cause returns this and leaves the cause unset. Any other cause first goes through
	 * AException.createException. Any Throwable from that step, or from a second initCause call
	 * (which Throwable rejects), is swallowed, and this comes back unchanged.
	 */
	@Override
	public synchronized Throwable initCause(Throwable cause)
	{
		if (cause==null)
			return this;
		try {
			return super.initCause(AException.createException(cause));
		}
		catch (Throwable t) {
			return this;
		}
	}
}
