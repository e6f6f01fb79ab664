package com.quadetro.report.output.exceptions;

/**
 * Extended by all exceptions used in Output Interfaces.
 * Can be created with or without an error code.
 */
@SuppressWarnings("serial")
public class AOutputObjectException extends Exception {
    /** Generic Error Code for exception. Intended to provide additional information to specific Exceptions.*/
    private long m_errorCode = 0;

    /**
     * The message is copied from the cause, or is an empty string when the cause is null; the
     * error code is kept for getErrorCode.
     */
    public AOutputObjectException(long errCode, Throwable cause) {
        super(cause != null ? cause.getMessage() : "", cause);
        m_errorCode = errCode;
    }

    public AOutputObjectException(long errCode, String message, Throwable cause) {
        super(message, cause);
        m_errorCode = errCode;
    }
    
    public AOutputObjectException(long errCode) {
        super();
        m_errorCode = errCode;
    }
    
    /**
     * Constructors without an errCode argument leave the error code at 0.
     */
    public AOutputObjectException(String message, Throwable cause) {
        super(message, cause);
    }

    public AOutputObjectException(String message) {
        super(message);
    }

    public AOutputObjectException(Throwable cause) {
        super(cause != null ? cause.getMessage() : "", cause);
    }

    public AOutputObjectException() {
        super();
    }

    public AOutputObjectException(long errCode, String message) {
        super(message);
        m_errorCode = errCode;
    }

    public long getErrorCode() {
        return m_errorCode;
    }
    
    /**
     * The cause is cast to Exception, so this only works when the cause is null or an Exception;
     * null is returned unchanged.
     */
    public Exception getPredecessor() {
        return (Exception) getCause();
    }
    
}
