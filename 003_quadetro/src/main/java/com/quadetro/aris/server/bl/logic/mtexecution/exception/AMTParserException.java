/*
 * Exception type for parser failures under AMTException; its eight constructors add no state and
 * pass error code, message and cause to the parent as given, so parser errors can be caught
 * separately.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

public class AMTParserException extends AMTException {

	public AMTParserException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public AMTParserException(long errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AMTParserException(long errorCode) {
		super(errorCode);
	}

	public AMTParserException(String message, Throwable cause) {
		super(message, cause);
	}

	public AMTParserException(String message) {
		super(message);
	}

	public AMTParserException(Throwable cause) {
		super(cause);
	}

	public AMTParserException() {
		super();
	}

	public AMTParserException(long errorCode, String message) {
		super(errorCode, message);
	}
}
