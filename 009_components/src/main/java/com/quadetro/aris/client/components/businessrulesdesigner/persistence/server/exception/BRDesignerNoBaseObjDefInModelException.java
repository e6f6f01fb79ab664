/*
 * Exception type that carries only a message and a severity, passing both unchanged to
 * BRDesignerServerException; it adds no state or behaviour of its own.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.persistence.server.exception;

import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;

public class BRDesignerNoBaseObjDefInModelException extends BRDesignerServerException {

	public BRDesignerNoBaseObjDefInModelException(String sMessage, EBRDesignerExceptionSeverity exceptionLevel) {
		super(sMessage, exceptionLevel);
	}

}
