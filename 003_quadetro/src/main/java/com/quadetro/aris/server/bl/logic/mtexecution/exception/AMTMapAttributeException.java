/*
 * Exception for attribute mapping failures. It extends AMTTransformerException, so handlers for
 * transformer errors also catch it, and its eight constructors pass each combination of error
 * code, message and cause straight to that parent.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

public class AMTMapAttributeException extends AMTTransformerException {

	public AMTMapAttributeException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public AMTMapAttributeException(long errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AMTMapAttributeException(long errorCode) {
		super(errorCode);
	}

	public AMTMapAttributeException(String message, Throwable cause) {
		super(message, cause);
	}

	public AMTMapAttributeException(String message) {
		super(message);
	}

	public AMTMapAttributeException(Throwable cause) {
		super(cause);
	}

	public AMTMapAttributeException() {
		super();
	}

	public AMTMapAttributeException(long errorCode, String message) {
		super(errorCode, message);
	}
}
