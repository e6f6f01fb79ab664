/*
 * Login exception subtype for a failed configuration login, with an optional message and cause.
 */
package com.quadetro.aris.client.components.configuration.logic.login;

public class AConfigurationLoginFailedException extends AConfigurationLoginException
{
		public AConfigurationLoginFailedException()
		{
			super();
		}
		
		public AConfigurationLoginFailedException(String msg, Exception cause)
		{
			super(msg, cause);
		}

}
