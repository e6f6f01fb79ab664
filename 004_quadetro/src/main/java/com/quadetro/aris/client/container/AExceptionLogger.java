/*
 * Prints an error heading, preceded by the caller's message when one is given, and then the
 * exception's stack trace to standard error.
 */
package com.quadetro.aris.client.container;

public class AExceptionLogger
{
	public static void logException(Exception exception)
	{
		System.err.println("\nUnexpected Exception while communicating with ARIS Business Server:");
		exception.printStackTrace();
	}
	public static void logException(String message, Exception exception)
	{
		System.err.println(message);
		logException(exception);
	}
}
