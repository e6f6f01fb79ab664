package com.quadetro.aris.client.components.contentfiltering.gui;

import com.quadetro.aris.common.AException;

/**
 * Carries a separate display message for the error dialog, apart from the standard exception
 * message.
 */
public class AContentFilteringSWCVException extends AException {
    /**
     * Error message to be displayed on the error dialog.
     */
    public String m_sErrorMessage;

    public AContentFilteringSWCVException(String sErrorMessage) {
        m_sErrorMessage = sErrorMessage;
    }

    /**
     * Leaves m_sErrorMessage unset, so getSErrorMessage returns null.
     */
    public AContentFilteringSWCVException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Getter method for the error message string.
     */
    public String getSErrorMessage() {
        return m_sErrorMessage;
    }

    /**
     * Sets error message for the exception.
     */
    public void setSErrorMessage(String sErrorMessage) {
        m_sErrorMessage = sErrorMessage;
    }

}
