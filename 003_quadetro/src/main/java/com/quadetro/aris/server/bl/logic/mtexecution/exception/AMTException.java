/*
 * Root of the MT execution exception hierarchy; each constructor only forwards its mix of numeric
 * error code, message and cause to the matching AException constructor.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

import com.quadetro.aris.common.AException;

public class AMTException extends AException {

	/**
	 * Base that subclasses add to when defining their own error codes, as AMTGeneratorException
	 * does.
	 */
	public static int ERR_CODE_GENERATOR_BASE = 100;

	public AMTException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public AMTException(long errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AMTException(long errorCode) {
		super(errorCode);
	}

	public AMTException(String message, Throwable cause) {
		super(message, cause);
	}

	public AMTException(String message) {
		super(message);
	}

	public AMTException(Throwable cause) {
		super(cause);
	}

	public AMTException() {
		super();
	}

	public AMTException(long errorCode, String message) {
		super(errorCode, message);
	}
}
