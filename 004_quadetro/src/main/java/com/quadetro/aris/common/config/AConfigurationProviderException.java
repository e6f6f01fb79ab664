/*
 * Configuration-provider exception that keeps its own copy of the message; getMessage returns that
 * copy, while toString falls back to the superclass message when the copy is null or empty.
 */
package com.quadetro.aris.common.config;

import com.quadetro.aris.common.AException;

/**
 * <p>Exception class for configuration providers.</p>
 */
public class AConfigurationProviderException extends AException
{

    private String m_sMessage;


    /**
     * <p>Constructor.</p>
     * @param iError
     * @param sMessage
     * @param exception
     */
    public AConfigurationProviderException(
        int iError,
        String sMessage,
        Exception exception)
    {
        super(iError,sMessage,exception);
        m_sMessage = sMessage;
    }

    /**
     * <p>Constructor.</p>
     * @param iError
     * @param exception
     */
    public AConfigurationProviderException(
        int iError,
        Exception exception)
    {
        // With no cause, the superclass gets a null message and the local copy becomes "", so
        // getMessage returns "" rather than null.
        super(iError,exception == null ? null : exception.getMessage(),exception);
        if(exception == null)
        {
            m_sMessage = "";
        }
        else
        {
            m_sMessage = exception.getMessage();
        }
    }

    
    public String toString()
    {
        return "AConfigurationProviderException: " + ((m_sMessage == null || m_sMessage.equals("")) ? super.getMessage() : m_sMessage);
    }

    public String getMessage()
    {
        return m_sMessage;
    }

}
