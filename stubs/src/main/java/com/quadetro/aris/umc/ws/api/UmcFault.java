/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api;

/** The fault of a refused UMC request. */
public class UmcFault
{
    private final int m_subCode;
    private final String m_message;

    public UmcFault(int subCode, String message)
    {
        m_subCode = subCode;
        m_message = message;
    }

    public int getSubCode()
    {
        return m_subCode;
    }

    public String getMessage()
    {
        return m_message;
    }
}
