/*
 * Checked exception with a message and an optional chained cause; both constructors pass their
 * arguments straight to Exception.
 */
package com.quadetro.dl.ls.core;

public class ALockServiceAlreadyRunningException extends Exception {
	private static final long serialVersionUID = 3924634780017905260L;

	public ALockServiceAlreadyRunningException(String message) {
		super(message);
	}
	
	public ALockServiceAlreadyRunningException(String message, Exception chainedEx) {
		super( message, chainedEx );
	}
}
