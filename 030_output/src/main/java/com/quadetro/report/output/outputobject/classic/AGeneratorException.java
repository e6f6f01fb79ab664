/*
 * Wraps report generation errors as AOutputObjectException with the fixed code -1, a message and
 * an optional cause.
 */
package com.quadetro.report.output.outputobject.classic;

import com.quadetro.report.output.exceptions.AOutputObjectException;

public class AGeneratorException extends AOutputObjectException {

	public AGeneratorException( String message ) {
        super( -1L, message );
    }
    
	public AGeneratorException(String message, Throwable cause) {
		super(-1L, message, cause);
	}
}
