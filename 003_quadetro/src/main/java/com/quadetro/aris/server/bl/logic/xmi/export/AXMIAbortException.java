package com.quadetro.aris.server.bl.logic.xmi.export;

import com.quadetro.aris.common.AException;

/**
 * Exception class for user cancel the action.
 * 
 */
public class AXMIAbortException extends AException
{
    /** 
     * Creates an exception with the given message.
     * 
     * @param msg    the message
     * @param e      the cause
     */
    public AXMIAbortException(String msg, Exception e)
    {
        // Keeps the cause, so the failure behind the cancel stays available.
        super(msg, e);
    }
}
