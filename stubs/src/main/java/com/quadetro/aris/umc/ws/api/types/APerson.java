/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

import java.util.ArrayList;
import java.util.List;

/** A person of the UMC. */
public class APerson extends AOrgElement
{
    private String m_umcPersonRef;
    private String m_email;
    private String m_firstname;
    private String m_lastname;
    private String m_password;
    private boolean m_active = true;
    private boolean m_admin;
    private final List<AAttribute> m_attributes = new ArrayList<AAttribute>();

    public APerson()
    {
    }

    public APerson(String umcPersonRef, String name, String email, String ldapDN)
    {
        m_umcPersonRef = umcPersonRef;
        setName(name);
        m_email = email;
        setLdapDN(ldapDN);
    }

    public String getUmcPersonRef()
    {
        return m_umcPersonRef;
    }

    public void setUmcPersonRef(String umcPersonRef)
    {
        m_umcPersonRef = umcPersonRef;
    }

    public String getEmail()
    {
        return m_email;
    }

    public void setEmail(String email)
    {
        m_email = email;
    }

    public String getFirstname()
    {
        return m_firstname;
    }

    public void setFirstname(String firstname)
    {
        m_firstname = firstname;
    }

    public String getLastname()
    {
        return m_lastname;
    }

    public void setLastname(String lastname)
    {
        m_lastname = lastname;
    }

    public String getPassword()
    {
        return m_password;
    }

    public void setPassword(String password)
    {
        m_password = password;
    }

    public boolean isActive()
    {
        return m_active;
    }

    public void setActive(boolean active)
    {
        m_active = active;
    }

    public boolean isAdmin()
    {
        return m_admin;
    }

    public void setAdmin(boolean admin)
    {
        m_admin = admin;
    }

    /** Live list of the person's further attributes. */
    public List<AAttribute> getAttributes()
    {
        return m_attributes;
    }
}
