/*
 * Exception type for serializer failures under AMTException; its eight constructors add no state
 * and pass any combination of error code, message and cause directly to the parent constructor.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

public class AMTSerializerException extends AMTException {

	public AMTSerializerException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public AMTSerializerException(long errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AMTSerializerException(long errorCode) {
		super(errorCode);
	}

	public AMTSerializerException(String message, Throwable cause) {
		super(message, cause);
	}

	public AMTSerializerException(String message) {
		super(message);
	}

	public AMTSerializerException(Throwable cause) {
		super(cause);
	}

	public AMTSerializerException() {
		super();
	}

	public AMTSerializerException(long errorCode, String message) {
		super(errorCode, message);
	}
}
