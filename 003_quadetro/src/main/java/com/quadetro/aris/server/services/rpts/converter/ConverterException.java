/*
 * Checked exception for conversion failures, holding a message and an optional cause; the
 * message-only constructor passes a null cause.
 */
package com.quadetro.aris.server.services.rpts.converter;

public class ConverterException extends Exception
{
	public ConverterException ( String message, Throwable cause )
	{
		super ( message, cause );
	}
	
	public ConverterException ( String message )
	{
		super ( message, null );
	}
}
