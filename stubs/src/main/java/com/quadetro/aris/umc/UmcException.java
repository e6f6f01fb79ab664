/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc;

import com.quadetro.aris.server.bl.logic.age.server.exception.AAGEException;

/** A request the UMC refused or could not serve; code 200, the sub-code tells why. */
public class UmcException extends AAGEException
{
    private static final long serialVersionUID = 1L;

    public static final int CODE = 200;

    public UmcException(int subCode, String message)
    {
        super(CODE, subCode, message, null);
    }
}
