package com.quadetro.dl.mapimpl.olite.dl;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.IDLExceptionFactory;

import java.sql.SQLException;

/**
 * Stateless singleton; the private constructor leaves theInstance() as the only way to obtain it.
 */
public class ADLExceptionFactory implements IDLExceptionFactory {

    private static final ADLExceptionFactory g_theInstance = new ADLExceptionFactory();

    public static ADLExceptionFactory theInstance() {
        return g_theInstance;
    }

    private ADLExceptionFactory() {
    }

    public DLException createDLException( SQLException sqlException, int defaultErrorCode ) {
        // If the exception is chained, the message text comes from the next exception, and the
        // code matching below looks at it as well.
        SQLException realException = sqlException.getNextException()!=null ? sqlException.getNextException() : sqlException;
            // specific driver error codes are mapped to dedicated DL error codes
            if( realException.getErrorCode() == -3220 ) {
            	// The message has the form "code,message", e.g. code 5 and message "x" give "5,x";
            	// the outer exception is kept as the cause.
            	return new DLException( 15, realException.getErrorCode() + "," + realException.getMessage(), sqlException );
            } else
            if( realException.getErrorCode() == -4312 ) {
            	return new DLException( 16, realException.getErrorCode() + "," + realException.getMessage(), sqlException );
            }
        // Any code without a dedicated mapping gets the caller's default error code.
        return new DLException( defaultErrorCode, realException.getErrorCode() + "," + realException.getMessage(), sqlException );
    }

}
