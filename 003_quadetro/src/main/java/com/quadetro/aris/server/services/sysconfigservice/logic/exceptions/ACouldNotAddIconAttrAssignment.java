/*
 * Final AException subclass that carries a message, or a message with its causing exception, and
 * passes both straight to the superclass constructor.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

public final class ACouldNotAddIconAttrAssignment extends AException
{
    public ACouldNotAddIconAttrAssignment(String msg)
    {
        super (msg);
    }
    
    public ACouldNotAddIconAttrAssignment(String msg, Exception ex)
    {
        super (msg, ex);
    }
}
