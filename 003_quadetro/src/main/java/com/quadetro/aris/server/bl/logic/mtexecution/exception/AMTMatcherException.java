/*
 * Exception type for matcher failures under AMTException; its eight constructors add no state and
 * forward error code, message and cause to the parent unchanged, so callers can catch matcher
 * errors on their own.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

public class AMTMatcherException extends AMTException {

	public AMTMatcherException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public AMTMatcherException(long errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AMTMatcherException(long errorCode) {
		super(errorCode);
	}

	public AMTMatcherException(String message, Throwable cause) {
		super(message, cause);
	}

	public AMTMatcherException(String message) {
		super(message);
	}

	public AMTMatcherException(Throwable cause) {
		super(cause);
	}

	public AMTMatcherException() {
		super();
	}

	public AMTMatcherException(long errorCode, String message) {
		super(errorCode, message);
	}
}
