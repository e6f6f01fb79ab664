/*
 * Subclass of AException whose constructors only pass a message to the superclass.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.error;

import com.quadetro.aris.common.AException;

public class ABPActivateExportException extends AException
{
	public ABPActivateExportException(String message, Exception cause)
	{
		// The cause is kept so callers can report the underlying failure along with the message.
		super(message, cause);
	}
	public ABPActivateExportException(String message)
	{
		super(message);
	}
}
