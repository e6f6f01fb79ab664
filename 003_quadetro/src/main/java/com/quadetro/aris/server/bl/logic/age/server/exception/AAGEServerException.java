package com.quadetro.aris.server.bl.logic.age.server.exception;

/**
 * A failure of the server itself while serving an engine request; code 100.
 */
public class AAGEServerException extends AAGEException
{
    private static final long serialVersionUID = 1L;

    public static final int CODE = 100;

    public AAGEServerException(int subCode)
    {
        super(CODE, subCode, null, null);
    }

    public AAGEServerException(int subCode, Throwable cause)
    {
        super(CODE, subCode, null, cause);
    }
}
