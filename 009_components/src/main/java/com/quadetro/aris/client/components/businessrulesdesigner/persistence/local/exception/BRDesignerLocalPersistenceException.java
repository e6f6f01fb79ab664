/*
 * An exception that adds no state or behaviour of its own: each of its five constructors passes
 * its arguments straight to the matching BRDesignerLowLevelException constructor, so that class
 * keeps the message, cause, severity and log-window flag.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.persistence.local.exception;

import com.quadetro.aris.client.components.businessrulesdesigner.exception.BRDesignerLowLevelException;
import com.quadetro.aris.client.components.businessrulesdesigner.exception.EBRDesignerExceptionSeverity;

/**
 * Because this is its own subtype, a catch clause can handle it apart from other
 * BRDesignerLowLevelException subtypes while still being caught as the base type.
 */
public class BRDesignerLocalPersistenceException extends BRDesignerLowLevelException
{

    /**
     * Constructor
     * 
     * @param pCause
     */
    public BRDesignerLocalPersistenceException(Throwable pCause)
    {
        super(pCause);
    }

    /**
     * Constructor
     * 
     * @param pUserMessage
     * @param pExceptionSeverity
     */
    public BRDesignerLocalPersistenceException(String pUserMessage, EBRDesignerExceptionSeverity pExceptionSeverity)
    {
        super(pUserMessage, pExceptionSeverity);
    }

    /**
     * Constructor
     * 
     * @param pCause
     * @param pShowInLogWindow
     */
    public BRDesignerLocalPersistenceException(Throwable pCause, boolean pShowInLogWindow)
    {
        super(pCause, pShowInLogWindow);
    }

    /**
     * Constructor
     * 
     * @param pUserMessage
     * @param pExceptionSeverity
     * @param pShowInLogWindow
     */
    public BRDesignerLocalPersistenceException(String pUserMessage, EBRDesignerExceptionSeverity pExceptionSeverity, boolean pShowInLogWindow)
    {
        super(pUserMessage, pExceptionSeverity, pShowInLogWindow);
    }

    /**
     * Constructor
     * 
     * @param pUserMessage
     * @param pCause
     * @param pExceptionSeverity
     * @param pShowInLogWindow
     */
    public BRDesignerLocalPersistenceException(String pUserMessage, Throwable pCause, EBRDesignerExceptionSeverity pExceptionSeverity, boolean pShowInLogWindow)
    {
        super(pUserMessage, pCause, pExceptionSeverity, pShowInLogWindow);
    }

}
