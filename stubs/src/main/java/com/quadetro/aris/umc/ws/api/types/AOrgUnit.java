/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

/** An organisational unit of the UMC. */
public class AOrgUnit extends ARoleUnitElement
{
    public String getUmcUnitRef()
    {
        return getUmcRef();
    }

    public void setUmcUnitRef(String umcUnitRef)
    {
        setUmcRef(umcUnitRef);
    }
}
