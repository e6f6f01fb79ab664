/*
 * Unchecked CLException fixed to code BAD_OPERATION (4), with "bad operation" as the default
 * message.
 */
package com.quadetro.aris.common.cl.framework;

public class BadOperationException extends CLException
{
    public BadOperationException()
    {
        this("bad operation");
    }

    public BadOperationException(String msg)
    {
        super(CLException.BAD_OPERATION, msg);
    }

    public BadOperationException(Throwable cause)
    {
        // The cause must be non-null, since its message is read before delegating, and that
        // message becomes this exception's message.
        super(CLException.BAD_OPERATION, cause.getMessage(), cause);
    }

    public BadOperationException(String msg, Throwable cause)
    {
        super(CLException.BAD_OPERATION, msg, cause);
    }
}
