/*
 * Merge exception for database access failures, carrying an error code, message and nested cause;
 * AExceptionFactory creates it.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.exception;

public class ADatabaseAccessException extends AMergeException {

    ADatabaseAccessException(int errorCode, String message, Exception nestedException) {
        super(errorCode, message, nestedException);
    }

}
