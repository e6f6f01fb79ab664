/*
 * Checked exception carrying a message and, optionally, the exception that caused the failure as
 * its chained cause.
 */
package com.quadetro.dl.ls.core;

public class AFatalInitException extends Exception{
	private static final long serialVersionUID = 3935592146056830534L;

	public AFatalInitException(String message) {
		super(message);
	}
	
	public AFatalInitException(String message, Exception chainedEx) {
		super( message, chainedEx );
	}
}
