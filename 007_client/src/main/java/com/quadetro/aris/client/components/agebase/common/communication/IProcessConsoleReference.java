package com.quadetro.aris.client.components.agebase.common.communication;

import com.quadetro.aris.cltech.common.core.georchestration.ESeverity;

import java.util.Date;

/**
 * Process/Method console interface reference.
 */
public interface IProcessConsoleReference {

    /**
     * Sends an output message with a severity to the console.
     * 
     * @param date
     *            date of the message
     * @param text
     *            text with information
     * @param severity
     *            severity of the message
     */
    public void output(Date date, String text, ESeverity severity);
}
