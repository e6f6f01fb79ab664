/*
 * Subclass of AException that can be built from a message with a cause, from a message alone, or
 * from nothing.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.error;

import com.quadetro.aris.common.AException;

public class ABPNoWebAppServerAvailableException extends AException
{
	public ABPNoWebAppServerAvailableException(String message, Exception cause)
	{
		super(message, cause);
	}
	public ABPNoWebAppServerAvailableException(String message)
	{
		super(message);
	}
	
	/**
	 * Passes neither message nor cause to the superclass and relies on its implicit no-argument
	 * constructor.
	 */
	public ABPNoWebAppServerAvailableException()
	{
	}
}
