package com.quadetro.aris.client.components.umladvancedmodelling;

/**
 * Exception for error during Uml Advanced modelling action
 */
public class UmlAdvModellingException extends Exception {

	/**
	 * Keeps the underlying failure as cause, so its stack trace is not lost.
	 */
	public UmlAdvModellingException(String message, Throwable cause) {
		super(message, cause);
	}
}
