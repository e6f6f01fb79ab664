package com.quadetro.aris.client.components.converter;

/**
 * Checked converter API exception. The constructors pass a message, a cause, both or neither
 * straight to Exception.
 */
public class AConvAPIException extends Exception
{
    /**
     * allow instantiation without exception
     */
    public AConvAPIException()
    {
    }

    /**
     * Exception constructor
     * 
     * @param ex The exception to be handled
     */
    public AConvAPIException(Exception ex)
    {
        super(ex);
    }

    /**
     * Exception constructor
     * 
     * @param msg The exception message
     */
    public AConvAPIException(String msg)
    {
        super(msg);
    }

    /**
     * Exception constructor
     * 
     * @param msg The exception message
     * @param ex The exception to be handled
     */
    public AConvAPIException(String msg, Exception ex)
    {
        super(msg, ex);
    }
}
