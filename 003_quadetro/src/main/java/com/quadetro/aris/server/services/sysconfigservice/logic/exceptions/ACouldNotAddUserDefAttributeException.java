/*
 * AException subclass, open to extension, whose two constructors hand either a message alone or a
 * message with a cause to AException.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

public class ACouldNotAddUserDefAttributeException extends AException
{
    public ACouldNotAddUserDefAttributeException(String msg)
    {
        super (msg);
    }

    public ACouldNotAddUserDefAttributeException(String msg, Exception ex)
    {
        super (msg, ex);
    }
}
