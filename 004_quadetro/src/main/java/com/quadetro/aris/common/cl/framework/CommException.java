/*
 * Unchecked CLException fixed to code COMM_FAILURE (7), with "communication failure" as the
 * default message.
 */
package com.quadetro.aris.common.cl.framework;

public class CommException extends CLException
{
    public CommException()
    {
        this("communication failure");
    }

    public CommException(String msg)
    {
        super(CLException.COMM_FAILURE, msg);
    }

    public CommException(Throwable cause)
    {
        // The cause must be non-null, since its message is read and reused as this exception's
        // message.
        super(CLException.COMM_FAILURE, cause.getMessage(), cause);
    }

    public CommException(String msg, Throwable cause)
    {
        super(CLException.COMM_FAILURE, msg, cause);
    }
}
