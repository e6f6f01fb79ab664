/*
 * Exception type for merge failures under AMTException; its eight constructors only forward error
 * code, message and cause to the parent, letting callers catch merge errors apart from others.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

public class AMTMergeException extends AMTException {

	public AMTMergeException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public AMTMergeException(long errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AMTMergeException(long errorCode) {
		super(errorCode);
	}

	public AMTMergeException(String message, Throwable cause) {
		super(message, cause);
	}

	public AMTMergeException(String message) {
		super(message);
	}

	public AMTMergeException(Throwable cause) {
		super(cause);
	}

	public AMTMergeException() {
		super();
	}

	public AMTMergeException(long errorCode, String message) {
		super(errorCode, message);
	}
}
