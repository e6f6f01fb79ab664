/*
 * Unchecked CLException fixed to code OBJECT_NOT_EXIST (5), with "object not exist" as the default
 * message.
 */
package com.quadetro.aris.common.cl.framework;

public class ObjectNotExistException extends CLException
{
    public ObjectNotExistException()
    {
        this("object not exist");
    }

    public ObjectNotExistException(String msg)
    {
        super(CLException.OBJECT_NOT_EXIST, msg);
    }

    public ObjectNotExistException(Throwable cause)
    {
        // The cause must be non-null, since its message is read and reused as this exception's
        // message.
        super(CLException.OBJECT_NOT_EXIST, cause.getMessage(), cause);
    }

    public ObjectNotExistException(String msg, Throwable cause)
    {
        super(CLException.OBJECT_NOT_EXIST, msg, cause);
    }
}
