/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program and is not rebuilt: each request is answered by the in-memory UMC at
 * the URL (AUmcStandIn). Only the members that the project calls.
 */
package com.quadetro.aris.umc.auth.ws.api;

import com.quadetro.aris.umc.AUmcStandIn;
import com.quadetro.aris.umc.UmcExceptionCodes;
import com.quadetro.aris.umc.auth.ws.api.types.AUserToken;

/** Sign-in at the UMC. */
public class AWSAuthentification
{
    private final AUmcStandIn m_umc;

    public AWSAuthentification(String url)
    {
        m_umc = AUmcStandIn.at(url);
    }

    /** The token of a person the UMC holds, with that person's password; others are refused. */
    public AUserToken login(String userName, String encryptedPassword) throws UmcException
    {
        String ref = m_umc.login(userName, encryptedPassword);
        if (ref == null)
        {
            throw new UmcException(AUmcStandIn.fault(UmcExceptionCodes.USER_NOT_FOUND, "unknown user " + userName));
        }
        if (ref.length() == 0)
        {
            throw new UmcException(AUmcStandIn.fault(UmcExceptionCodes.PASSWORD_MISMATCH, "wrong password for " + userName));
        }
        return new AUserToken(ref);
    }

    public boolean verify(AUserToken token) throws UmcException
    {
        return token != null && m_umc.holds(token.getUmcPersonRef());
    }

    public boolean changePasswordByAdmin(AUserToken adminToken, String userName, String newPassword) throws UmcException
    {
        if (adminToken == null || !m_umc.isAdmin(adminToken.getUmcPersonRef()))
        {
            throw new UmcException(AUmcStandIn.fault(UmcExceptionCodes.LOGIN_FAILURE, "no administrator"));
        }
        return m_umc.changePassword(userName, newPassword);
    }
}
