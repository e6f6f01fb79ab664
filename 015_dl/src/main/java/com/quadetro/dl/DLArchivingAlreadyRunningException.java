package com.quadetro.dl;

/**
 * This exception is thrown when the user tries to start an archiving process although one is already running.
 */
public class DLArchivingAlreadyRunningException extends DLException {
    /**
     * Serial version ID.
     */
    private static final long serialVersionUID = 5118569653571726502L;

    public DLArchivingAlreadyRunningException(String message, Exception e) {
        super(EX_ARCHIVING_ALREADY_RUNNING, message, e);
    }

    public DLArchivingAlreadyRunningException(Exception e) {
        this("archiving already running", e);
    }

    public DLArchivingAlreadyRunningException() {
        // The single null argument resolves to the Exception constructor, so this gets the default
        // message and no cause.
        this(null);
    }
}
