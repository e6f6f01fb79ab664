/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.types;

import com.quadetro.aris.common.GUID;
import com.quadetro.aris.common.GUIDs;

/** A role: its sub-roles, delegates and members by GUID. */
public class Role
{
    private GUID m_guid;
    private String m_name;
    private String m_ldapDN;
    private GUIDs m_children;
    private GUIDs m_delegates;
    private GUIDs m_members;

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

    public String getLdapDN()
    {
        return m_ldapDN;
    }

    public void setLdapDN(String ldapDN)
    {
        m_ldapDN = ldapDN;
    }

    public GUIDs getChildren()
    {
        return m_children;
    }

    public void setChildren(GUIDs children)
    {
        m_children = children;
    }

    public GUIDs getDelegates()
    {
        return m_delegates;
    }

    public void setDelegates(GUIDs delegates)
    {
        m_delegates = delegates;
    }

    public GUIDs getMembers()
    {
        return m_members;
    }

    public void setMembers(GUIDs members)
    {
        m_members = members;
    }
}
