/*
 * Subclass of AException with two constructors that forward either a message and its cause, or a
 * message alone.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.error;

import com.quadetro.aris.common.AException;

public class ABPAbortException extends AException
{
	public ABPAbortException(String message, Exception cause)
	{
		super(message, cause);
	}
	public ABPAbortException(String message)
	{
		super(message);
	}
}
