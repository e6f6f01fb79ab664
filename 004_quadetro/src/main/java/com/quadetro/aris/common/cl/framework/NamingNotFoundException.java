/*
 * Unchecked CLException fixed to code NAMING_NOTFOUND (2), with "object not found in naming
 * service" as the default message.
 */
package com.quadetro.aris.common.cl.framework;

public class NamingNotFoundException extends CLException
{
    public NamingNotFoundException()
    {
        this("object not found in naming service");
    }

    public NamingNotFoundException(String msg)
    {
        super(CLException.NAMING_NOTFOUND, msg);
    }

    public NamingNotFoundException(Throwable cause)
    {
        // The cause must be non-null, since its message is read and reused as this exception's
        // message.
        super(CLException.NAMING_NOTFOUND, cause.getMessage(), cause);
    }

    public NamingNotFoundException(String msg, Throwable cause)
    {
        super(CLException.NAMING_NOTFOUND, msg, cause);
    }
}
