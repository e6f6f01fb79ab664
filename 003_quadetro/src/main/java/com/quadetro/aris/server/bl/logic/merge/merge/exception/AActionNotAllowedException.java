/*
 * Merge exception for a disallowed action; its constructors are package-private, so same-package
 * code such as AExceptionFactory creates it.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

public class AActionNotAllowedException extends AMergeException {

	AActionNotAllowedException(int errorCode, String message) {
		super(errorCode, message);
	}

	AActionNotAllowedException(int errorCode, String message, Exception cause) {
		super(errorCode, message, cause);
	}
}
