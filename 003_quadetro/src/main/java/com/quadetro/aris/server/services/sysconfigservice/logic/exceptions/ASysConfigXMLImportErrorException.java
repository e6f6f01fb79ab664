/*
 * AException subclass whose first constructor passes the caller's error code and message to the
 * superclass, while the message-only and message-with-cause constructors always use the fixed code
 * 1L.
 */
package com.quadetro.aris.server.services.sysconfigservice.logic.exceptions;

import com.quadetro.aris.common.AException;

public class ASysConfigXMLImportErrorException extends AException
{
    public ASysConfigXMLImportErrorException(int nErrorCode, String s)
    {
        super (nErrorCode, s);
    }

    public ASysConfigXMLImportErrorException(String s)
    {
        super (1L, s);
    }

    public ASysConfigXMLImportErrorException(String s, Throwable thr)
    {
        super(1L, s, thr);
    }
}
