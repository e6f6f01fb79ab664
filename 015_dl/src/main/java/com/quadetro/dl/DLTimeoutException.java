package com.quadetro.dl;

/**
 * DLTimeoutException is thrown if a timeout interferes with an ongoing process.
 */
public class DLTimeoutException extends DLException {
    /**
     * Serial-Version-ID.
     */
    private static final long serialVersionUID = -5455345681751765382L;

    public DLTimeoutException(String message, Exception e) {
        super(EX_TIMEOUT_EXCEPTION, message, e);
    }

    public DLTimeoutException(Exception e) {
        this("timeout exceeded", e);
    }

    public DLTimeoutException() {
        // With no arguments this resolves to the Exception constructor, giving the default message
        // and a null cause.
        this(null);
    }
}
