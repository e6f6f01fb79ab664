/*
 * Final AException subclass with no fields; it only forwards a message, or a message with the
 * causing exception, to AException's matching constructor.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

public final class ACouldNotAddUserDefSymbolException extends AException
{
    public ACouldNotAddUserDefSymbolException(String msg)
    {
        super (msg);
    }
    
    public ACouldNotAddUserDefSymbolException(String msg, Exception ex)
    {
        super (msg, ex);
    }
}
