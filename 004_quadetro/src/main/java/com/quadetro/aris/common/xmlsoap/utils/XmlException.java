/*
 * Checked exception carrying a localized message and the underlying cause.
 */
package com.quadetro.aris.common.xmlsoap.utils;

public class XmlException extends Exception
{

	public XmlException(String message, Throwable cause)
	{
		super(message, cause);
	}

}
