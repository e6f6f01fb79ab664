/*
 * AException subclass that adds no state of its own; each constructor forwards the message, and
 * optionally the cause, to the superclass.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

public class ACouldNotAddUserDefModelException extends AException
{
    public ACouldNotAddUserDefModelException(String msg)
    {
        super (msg);
    }
    
    public ACouldNotAddUserDefModelException(String msg, Exception ex)
    {
        super (msg, ex);
    }
}
