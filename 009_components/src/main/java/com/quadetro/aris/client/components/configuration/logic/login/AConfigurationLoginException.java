/*
 * Base type for configuration login exceptions; it adds no state and passes an error number or a
 * message, with the cause, to AException.
 */
package com.quadetro.aris.client.components.configuration.logic.login;

import com.quadetro.aris.common.AException;

public class AConfigurationLoginException extends AException 
{
	public AConfigurationLoginException ()
	{
		super ();
	}
	
	public AConfigurationLoginException (long error, Exception e)
	{
		super (error, e);
	}

	public AConfigurationLoginException (String error, Exception e)
	{
		super (error, e);
	}
	
}
