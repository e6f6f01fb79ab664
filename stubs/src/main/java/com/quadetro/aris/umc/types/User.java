/*
 * Stand-in for the client library of the user management center (UMC), a sign-in server that is
 * not part of this program. No UMC server is rebuilt. Only the members that the project calls.
 */
package com.quadetro.aris.umc.types;

import com.quadetro.aris.common.GUID;

import java.util.ArrayList;
import java.util.List;

/** A user of an organigram. */
public class User
{
    private GUID m_guid;
    private String m_name;
    private String m_firstName;
    private String m_lastName;
    private String m_email;
    private String m_password;
    private boolean m_admin;
    private String m_ldapDN;
    private final List<Attribute> m_attributes = new ArrayList<Attribute>();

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

    public String getFirstName()
    {
        return m_firstName;
    }

    public void setFirstName(String firstName)
    {
        m_firstName = firstName;
    }

    public String getLastName()
    {
        return m_lastName;
    }

    public void setLastName(String lastName)
    {
        m_lastName = lastName;
    }

    public String getEmail()
    {
        return m_email;
    }

    public void setEmail(String email)
    {
        m_email = email;
    }

    public String getPassword()
    {
        return m_password;
    }

    public void setPassword(String password)
    {
        m_password = password;
    }

    public boolean isAdmin()
    {
        return m_admin;
    }

    public void setAdmin(boolean admin)
    {
        m_admin = admin;
    }

    public String getLdapDN()
    {
        return m_ldapDN;
    }

    public void setLdapDN(String ldapDN)
    {
        m_ldapDN = ldapDN;
    }

    /** Live list. */
    public List<Attribute> getAttributes()
    {
        return m_attributes;
    }
}
