/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

/** A role of the UMC. */
public class AUserRole extends ARoleUnitElement
{
    public AUserRole()
    {
    }

    public AUserRole(String umcRoleRef, String name)
    {
        setUmcRef(umcRoleRef);
        setName(name);
    }

    public String getUmcRoleRef()
    {
        return getUmcRef();
    }

    public void setUmcRoleRef(String umcRoleRef)
    {
        setUmcRef(umcRoleRef);
    }
}
