package com.quadetro.reportdesigner.common.common;

/**
 * Failure while reading, writing or processing a report definition.
 */
public class AReportException extends Exception
{
	public AReportException(String message)
	{
		super(message);
	}

	public AReportException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
