/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

/** A named attribute of a UMC person. */
public class AAttribute
{
    private final String m_key;
    private final String m_value;

    public AAttribute(String key, String value)
    {
        m_key = key;
        m_value = value;
    }

    public String getKey()
    {
        return m_key;
    }

    public String getValue()
    {
        return m_value;
    }
}
