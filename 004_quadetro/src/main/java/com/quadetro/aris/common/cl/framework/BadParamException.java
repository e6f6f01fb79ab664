/*
 * Unchecked CLException fixed to code BAD_PARAM (3), with "bad param" as the default message.
 */
package com.quadetro.aris.common.cl.framework;

public class BadParamException extends CLException
{
    public BadParamException()
    {
        this("bad param");
    }

    public BadParamException(String msg)
    {
        super(CLException.BAD_PARAM, msg);
    }

    public BadParamException(Throwable cause)
    {
        // The cause must be non-null, since its message is read first, and that message becomes
        // this exception's message.
        super(CLException.BAD_PARAM, cause.getMessage(), cause);
    }

    public BadParamException(String msg, Throwable cause)
    {
        super(CLException.BAD_PARAM, msg, cause);
    }
}
