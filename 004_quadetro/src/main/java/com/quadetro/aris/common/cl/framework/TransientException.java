/*
 * Unchecked CLException fixed to code TRANSIENT (6), with "object is transient" as the default
 * message.
 */
package com.quadetro.aris.common.cl.framework;

public class TransientException extends CLException
{
    public TransientException()
    {
        this("object is transient");
    }

    public TransientException(String msg)
    {
        super(CLException.TRANSIENT, msg);
    }

    public TransientException(Throwable cause)
    {
        // The cause must be non-null, since its message is read and reused as this exception's
        // message.
        super(CLException.TRANSIENT, cause.getMessage(), cause);
    }

    public TransientException(String msg, Throwable cause)
    {
        super(CLException.TRANSIENT, msg, cause);
    }
}
