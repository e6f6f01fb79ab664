package com.quadetro.aris.server.services.rpts.converter;

/**
 * Raised for VB constructs that have no JavaScript counterpart. Besides the message it carries the
 * VB code concerned, which the rules put into a to-do comment.
 */
public class NotSupportedException extends Exception
{
	private String code;

	public NotSupportedException ( String message, String code )
	{
		super ( message );
		this.code = code;
	}

	public String getCode ()
	{
		return code;
	}
}
