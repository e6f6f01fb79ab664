/*
 * Exception for applet parameter handling. Both constructors pass 0L, and the wrapping constructor
 * reuses the cause's message, or an empty string when there is no cause.
 */
package com.quadetro.aris.client.container.logic;

import com.quadetro.aris.common.AException;

public class AAppletParametersException extends AException
{
    public AAppletParametersException()
    {
        super( 0L );
    }

    public AAppletParametersException(Exception e)
    {
        super( 0L, e != null ? e.getMessage() : "", e );
    }
}
