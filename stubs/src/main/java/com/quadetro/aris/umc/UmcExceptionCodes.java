/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc;

/** Sub-codes of the faults a UMC server answers with. */
public enum UmcExceptionCodes
{
    USER_NOT_FOUND(1),
    LOGIN_FAILURE(2),
    PASSWORD_MISMATCH(3),
    SERVICE_UNAVAILABLE(4);

    private final int m_code;

    private UmcExceptionCodes(int code)
    {
        m_code = code;
    }

    public int getCode()
    {
        return m_code;
    }
}
