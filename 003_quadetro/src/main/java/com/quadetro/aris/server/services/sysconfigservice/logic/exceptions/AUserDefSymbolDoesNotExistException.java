/*
 * Final AException subclass whose constructors only relay a message, or a message and its causing
 * exception, to AException.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

public final class AUserDefSymbolDoesNotExistException extends AException
{
    public AUserDefSymbolDoesNotExistException(String msg)
    {
        super (msg);
    }

    public AUserDefSymbolDoesNotExistException(String msg, Exception ex)
    {
        super (msg, ex);
    }
}
