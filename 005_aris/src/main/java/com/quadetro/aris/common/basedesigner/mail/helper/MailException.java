package com.quadetro.aris.common.basedesigner.mail.helper;

import javax.mail.MessagingException;

/**
 * Subclass of the checked MessagingException, so handlers catching MessagingException also catch
 * this.
 */
public class MailException extends MessagingException {

    /**
     * Create a new mail exception.
     */
    public MailException() {
        super();
    }

    /**
     * Create a new mail exception.
     * 
     * @param message  the exception message
     */
    public MailException(String message) {
        super(message);
    }

    /**
     * Create a new mail exception.
     * 
     * @param message  the exception message
     * @param exception  the exception cause
     */
    public MailException(String message, Exception exception) {
        // The given exception becomes the chained cause of the MessagingException.
        super(message, exception);
    }

}
