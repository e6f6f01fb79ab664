/*
 * Subclass of AException with constructors that forward either a message and cause or only a
 * message.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.error;

import com.quadetro.aris.common.AException;

public class ABPWebServerConnectionFailedException extends AException
{
	public ABPWebServerConnectionFailedException(String message, Exception cause)
	{
		super(message, cause);
	}
	/**
	 * Use this form when no underlying exception exists.
	 */
	public ABPWebServerConnectionFailedException(String message)
	{
		super(message);
	}
}
