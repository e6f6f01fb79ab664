/*
 * Base of the merge exceptions, holding error code, message and optional cause; the two-argument
 * constructor passes a null cause.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

import com.quadetro.aris.common.AException;

public class AMergeException extends AException {

	AMergeException(int errorCode, String message) {
		super(errorCode, message, null);
	}

	AMergeException(int errorCode, String message, Exception  cause) {
		super(errorCode, message, cause);
	}
}
