/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

/** A role or an organisational unit of the UMC: an element with a UMC reference. */
public class ARoleUnitElement extends AOrgElement
{
    private String m_umcRef;

    public String getUmcRef()
    {
        return m_umcRef;
    }

    public void setUmcRef(String umcRef)
    {
        m_umcRef = umcRef;
    }
}
