package com.quadetro.reportdesigner.client.exceptions;

import java.util.Locale;

/**
 * A failure of the report designer's user interface.
 */
public class AReportGuiException extends Exception
{
	public AReportGuiException(String message)
	{
		super(message);
	}

	/**
	 * The message for the user; the designer's messages are not translated.
	 */
	public String getMessage(Locale locale)
	{
		return getMessage();
	}
}
