/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: every request is refused with a UmcException.
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

/** A role (user group) known to the UMC. */
public class AUserRole
{
    private final String m_umcRoleRef;
    private final String m_name;

    public AUserRole(String umcRoleRef, String name)
    {
        m_umcRoleRef = umcRoleRef;
        m_name = name;
    }

    public String getUmcRoleRef()
    {
        return m_umcRoleRef;
    }

    public String getName()
    {
        return m_name;
    }
}
