/*
 * Exception type for transformer failures under AMTException and parent of
 * AMTMapAttributeException; its eight constructors add no state and forward any combination of
 * error code, message and cause to AMTException.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

public class AMTTransformerException extends AMTException {

	public AMTTransformerException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public AMTTransformerException(long errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AMTTransformerException(long errorCode) {
		super(errorCode);
	}

	public AMTTransformerException(String message, Throwable cause) {
		super(message, cause);
	}

	public AMTTransformerException(String message) {
		super(message);
	}

	public AMTTransformerException(Throwable cause) {
		super(cause);
	}

	public AMTTransformerException() {
		super();
	}

	public AMTTransformerException(long errorCode, String message) {
		super(errorCode, message);
	}
}
