/*
 * Login exception subtype for a canceled configuration login, with an optional message and cause.
 */
package com.quadetro.aris.client.components.configuration.logic.login;

public class AConfigurationLoginCanceledException extends AConfigurationLoginException
{
	
	public AConfigurationLoginCanceledException()
	{
		super();
	}

	public AConfigurationLoginCanceledException(String msg, Exception cause)
	{
		super(msg, cause);
	}
}
