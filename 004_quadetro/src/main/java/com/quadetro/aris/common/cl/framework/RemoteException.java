/*
 * Unchecked CLException of this package, not java.rmi.RemoteException, fixed to code
 * REMOTE_EXCEPTION (1).
 */
package com.quadetro.aris.common.cl.framework;

public class RemoteException extends CLException
{
    public RemoteException()
    {
        this("unknown remote exception");
    }

    public RemoteException(String msg)
    {
        super(CLException.REMOTE_EXCEPTION, msg);
    }

    public RemoteException(Throwable cause)
    {
        // The cause must be non-null, since its message is read and reused as this exception's
        // message.
        super(CLException.REMOTE_EXCEPTION, cause.getMessage(), cause);
    }

    public RemoteException(String msg, Throwable cause)
    {
        super(CLException.REMOTE_EXCEPTION, msg, cause);
    }
}
