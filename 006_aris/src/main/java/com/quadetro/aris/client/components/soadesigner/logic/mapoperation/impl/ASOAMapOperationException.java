/*
 * Checked exception for failures while collecting mapping data. The constructors forward error
 * code, message and cause unchanged to the base exception, and the data collector uses the message
 * form and the cause form.
 */
package com.quadetro.aris.client.components.soadesigner.logic.mapoperation.impl;

import com.quadetro.aris.common.AException;

public class ASOAMapOperationException extends AException {

	public ASOAMapOperationException(long errorCode, Throwable cause) {
		super(errorCode, cause);
	}

	public ASOAMapOperationException(long errorCode, String errMsg,
			Throwable cause) {
		super(errorCode, errMsg, cause);
	}

	public ASOAMapOperationException(long errorCode) {
		super(errorCode);
	}

	public ASOAMapOperationException(String errMsg, Throwable cause) {
		super(errMsg, cause);
	}

	public ASOAMapOperationException(String errMsg) {
		super(errMsg);
	}

	public ASOAMapOperationException(Throwable cause) {
		super(cause);
	}

	/**
	 * Calls the base no-argument constructor implicitly.
	 */
	public ASOAMapOperationException() {
	}

	public ASOAMapOperationException(long errorCode, String errMsg) {
		super(errorCode, errMsg);
	}

}
