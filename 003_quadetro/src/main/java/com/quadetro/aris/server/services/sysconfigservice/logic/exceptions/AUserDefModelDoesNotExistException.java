/*
 * AException subclass that stores nothing itself and passes a message, optionally with the cause,
 * on to the superclass constructor.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

public class AUserDefModelDoesNotExistException extends AException
{
    public AUserDefModelDoesNotExistException(String msg)
    {
        super (msg);
    }

    public AUserDefModelDoesNotExistException(String msg, Exception ex)
    {
        super (msg, ex);
    }
}
