/*
 * Unchecked CLException fixed to code NO_RESPONSE (8), with "no response: time out exceeded" as
 * the default message.
 */
package com.quadetro.aris.common.cl.framework;

public class NoResponseException extends CLException
{
    public NoResponseException()
    {
        this("no response: time out exceeded");
    }

    public NoResponseException(String msg)
    {
        super(CLException.NO_RESPONSE, msg);
    }

    public NoResponseException(Throwable cause)
    {
        // The cause must be non-null, since its message is read and reused as this exception's
        // message.
        super(CLException.NO_RESPONSE, cause.getMessage(), cause);
    }

    public NoResponseException(String msg, Throwable cause)
    {
        super(CLException.NO_RESPONSE, msg, cause);
    }
}
