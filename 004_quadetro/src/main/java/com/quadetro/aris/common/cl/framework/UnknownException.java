/*
 * Unchecked CLException fixed to code UNKNOWN_EXCEPTION (0), with "unexpected exception" as the
 * default message.
 */
package com.quadetro.aris.common.cl.framework;

public class UnknownException extends CLException
{
    public UnknownException()
    {
        this("unexpected exception");
    }

    public UnknownException(String msg)
    {
        super(CLException.UNKNOWN_EXCEPTION, msg);
    }

    public UnknownException(Throwable cause)
    {
        // The cause must be non-null, since its message is read and reused as this exception's
        // message.
        super(CLException.UNKNOWN_EXCEPTION, cause.getMessage(), cause);
    }

    public UnknownException(String msg, Throwable cause)
    {
        super(CLException.UNKNOWN_EXCEPTION, msg, cause);
    }
}
