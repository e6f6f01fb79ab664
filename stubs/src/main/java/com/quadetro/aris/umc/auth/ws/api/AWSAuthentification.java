/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: every request is refused with a UmcException.
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.auth.ws.api;

import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.auth.ws.api.types.AUserToken;
import com.quadetro.aris.umc.ws.api.UmcFault;

/** Sign-in at the UMC; every request is refused. */
public class AWSAuthentification
{
    private final String m_url;

    public AWSAuthentification(String url)
    {
        m_url = url;
    }

    private UmcException refused()
    {
        return new UmcException(new UmcFault(UmcExceptionCodes.LOGIN_FAILURE.getCode(), "no UMC server at " + m_url));
    }

    public AUserToken login(String userName, String encryptedPassword) throws UmcException
    {
        throw refused();
    }

    public boolean verify(AUserToken token) throws UmcException
    {
        throw refused();
    }

    public boolean changePasswordByAdmin(AUserToken adminToken, String userName, String newPassword) throws UmcException
    {
        throw refused();
    }
}
