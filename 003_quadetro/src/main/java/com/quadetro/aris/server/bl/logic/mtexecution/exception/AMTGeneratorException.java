/*
 * Generator error type within the AMTException hierarchy, offering only code-message-cause and
 * message-only constructors.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.exception;

public class AMTGeneratorException extends AMTException {

	public AMTGeneratorException(long errorCode, String message, Throwable cause) {
		super(errorCode, message, cause);
	}

	public AMTGeneratorException(String message) {
		super(message);
	}

	/**
	 * Evaluates to 101 with the base at 100, fixed when this class is initialized.
	 */
	public static int ERR_CODE_GENERATOR_LOCKED_ITEM = AMTException.ERR_CODE_GENERATOR_BASE + 1;
}
