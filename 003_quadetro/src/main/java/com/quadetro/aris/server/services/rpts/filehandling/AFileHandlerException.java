package com.quadetro.aris.server.services.rpts.filehandling;

import com.quadetro.aris.common.AException;

/**
 * Error while reading or writing a script file. The error code tells the kind (e.g. 9001 file
 * write, 9002 compress, 9003 script handling).
 */
public class AFileHandlerException extends AException
{
    public AFileHandlerException(long errorCode, Throwable cause)
    {
        super(errorCode, cause);
    }

    public AFileHandlerException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
