/*
 * AException subclass without fields; its constructors forward a message, or a message together
 * with the causing exception, to AException.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

public class AUserDefAttributelDoesNotExistException extends AException
{
    public AUserDefAttributelDoesNotExistException(String msg)
    {
        super (msg);
    }

    public AUserDefAttributelDoesNotExistException(String msg, Exception ex)
    {
        super (msg, ex);
    }
}
