/*
 * A Rhino evaluator exception carrying a message, with an optional cause attached after
 * construction.
 */
package com.quadetro.report.execution.exceptions;

import org.mozilla.javascript.EvaluatorException;

public class ArisObjectException extends EvaluatorException {
  
	public ArisObjectException(String aArg0) {
		super(aArg0);
	}

	protected ArisObjectException(String aArg0, Throwable aCause) {
		super(aArg0);
		// The superclass takes only a message, so the cause is linked here, once, through
		// initCause.
		super.initCause(aCause);
	}
}
