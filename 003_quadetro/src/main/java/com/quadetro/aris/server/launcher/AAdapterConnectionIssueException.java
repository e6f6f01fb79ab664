package com.quadetro.aris.server.launcher;

/**
 * Exception for adapter connection issues.
 */
class AAdapterConnectionIssueException extends Exception {
    /**
     * Constructor.
     *
     * @param sMessage message describing the adapter connection issue.
     */
    public AAdapterConnectionIssueException(String sMessage) {
        super(sMessage);
    }

    /**
     * Constructor.
     *
     * @param sMessage message describing the adapter connection issue.
     * @param cause originating exception information.
     */
    public AAdapterConnectionIssueException(String sMessage, Exception cause) {
        // Keeps the originating exception as the cause, so its stack trace is reported along with
        // the adapter issue.
        super(sMessage, cause);
    }
}
