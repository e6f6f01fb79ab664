/*
 * Server-side exception base that adds nothing of its own: each of its five constructors hands its
 * message, cause and severity, in whatever combination is given, straight to the matching
 * BRDesignerLowLevelException constructor.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.exception;

import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;

public class BRDesignerServerException extends BRDesignerLowLevelException {

	public BRDesignerServerException(String sMessage) {
		super(sMessage);
	}



	public BRDesignerServerException(Throwable cause) {
		super(cause);
	}

	/**
	 * BRDesignerNoBaseObjDefInModelException uses this form, supplying a message and severity but
	 * no cause.
	 */
	public BRDesignerServerException(String sMessage, EBRDesignerExceptionSeverity exceptionLevel) {
		super(sMessage, exceptionLevel);
	}

	public BRDesignerServerException(String sMessage, Throwable cause) {
		super(sMessage, cause);
	}

	public BRDesignerServerException(String sMessage, Throwable cause, EBRDesignerExceptionSeverity exceptionLevel) {
		super(sMessage, cause, exceptionLevel);
	}

}
