package com.quadetro.report.output.excelaccess;

import com.quadetro.report.output.exceptions.AOutputObjectException;

/**
 * Base exception class for all exceptions that can occurred in the excelaccess package.
 *
 */
public class AExcelAccessException extends AOutputObjectException {
	
    /**
     * super class constructor 
     */
    public AExcelAccessException(long errorCode, Throwable cause) {
	// The error code is passed on to the base output exception together with the cause.
	super(errorCode, cause);
    }
    
    /**
     * super class constructor with error code zero 
     */
    public AExcelAccessException(Throwable cause) {
	// Uses error code 0 when the caller supplies none.
	super(0L, cause);
    }
}
