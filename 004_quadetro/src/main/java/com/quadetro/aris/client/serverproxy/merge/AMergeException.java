/*
 * Merge-specific AException that passes a numeric sub error code, and optionally a message and a
 * cause, straight to its superclass.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.common.AException;

public class AMergeException extends AException
{
    /**
     * Values meant for the nSubErrorCode argument. ILLEGAL_ARGUMENT_EXCEPTION has the same value,
     * 0, as UNKNOWN_ERROR.
     */
    public final static int UNKNOWN_ERROR = 0;
    public final static int INVALID_LOGIN_EXCEPTION = 1;
    public final static int WINMERGE_EXCEPTION = 2;
    public final static int ILLEGAL_ARGUMENT_EXCEPTION = 0;

    public AMergeException()
    {

    }

    public AMergeException(long nSubErrorCode, Exception cause)
    {
        super(nSubErrorCode, cause);
    }

    public AMergeException(long nSubErrorCode, String message, Exception cause)
    {
        super(nSubErrorCode, message, cause);
    }
}
