/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: every request is refused with a UmcException.
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.auth.ws.api;

import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.ws.api.UmcFault;
import com.quadetro.aris.umc.ws.api.types.APerson;

/** The UMC authentication service; it refuses every login. */
public class AWSAuthentification
{
    private final String m_url;

    public AWSAuthentification(String url)
    {
        m_url = url;
    }

    /** @return the person logged in; never returns, as no UMC server exists */
    public APerson login(String userName, String encryptedPassword) throws UmcException
    {
        throw new UmcException(new UmcFault(UmcExceptionCodes.LOGIN_FAILURE.getCode(), "no UMC server at " + m_url));
    }
}
