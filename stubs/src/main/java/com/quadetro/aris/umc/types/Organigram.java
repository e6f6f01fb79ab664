/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.types;

import com.quadetro.aris.common.GUID;

/** An organigram with its units, roles, users and escalations. */
public class Organigram
{
    private GUID m_guid;
    private String m_name;
    private OrgUnits m_units;
    private Roles m_roles;
    private Users m_users;
    private Escalates m_escalates;

    public GUID getGuid()
    {
        return m_guid;
    }

    public void setGuid(GUID guid)
    {
        m_guid = guid;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public OrgUnits getUnits()
    {
        return m_units;
    }

    public void setUnits(OrgUnits units)
    {
        m_units = units;
    }

    public Roles getRoles()
    {
        return m_roles;
    }

    public void setRoles(Roles roles)
    {
        m_roles = roles;
    }

    public Users getUsers()
    {
        return m_users;
    }

    public void setUsers(Users users)
    {
        m_users = users;
    }

    public Escalates getEscalates()
    {
        return m_escalates;
    }

    public void setEscalates(Escalates escalates)
    {
        m_escalates = escalates;
    }
}
