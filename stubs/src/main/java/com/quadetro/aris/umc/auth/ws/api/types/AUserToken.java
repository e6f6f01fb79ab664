/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.auth.ws.api.types;

/** The token of a signed-in UMC user: the person's UMC reference. */
public class AUserToken
{
    private final String m_umcPersonRef;

    public AUserToken(String umcPersonRef)
    {
        m_umcPersonRef = umcPersonRef;
    }

    public String getUmcPersonRef()
    {
        return m_umcPersonRef;
    }
}
