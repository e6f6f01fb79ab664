/*
 * Carries a script-service error across CORBA as a user exception with a text message and an int
 * code in nError. Both fields are public, so marshalling code can fill them after construction.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import org.omg.CORBA.UserException;

public final class ScriptServiceException
        extends UserException
{
    private static final String _ob_id = "IDL:rpts/ScriptServiceException:1.0";
    public String message;
    public int nError;

    public ScriptServiceException()
    {
        super("IDL:rpts/ScriptServiceException:1.0");
    }

    public ScriptServiceException(String message, int nError)
    {
        super("IDL:rpts/ScriptServiceException:1.0");
        this.message = message;
        this.nError = nError;
    }

    public ScriptServiceException(String _reason, String message, int nError)
    {
        // Appends the reason after a space, so reason "x" gives the exception message
        // "IDL:rpts/ScriptServiceException:1.0 x".
        super("IDL:rpts/ScriptServiceException:1.0 " + _reason);
        this.message = message;
        this.nError = nError;
    }
}
