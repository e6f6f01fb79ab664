/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: requests are answered by the in-memory UMC at the URL (AUmcStandIn).
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

/** An element of the UMC organisation: a person, a role or an organisational unit. */
public class AOrgElement
{
    private String m_name;
    private String m_ldapDN;
    private String m_arisGUID;
    private String m_created;
    private String m_updated;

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

    public String getArisGUID()
    {
        return m_arisGUID;
    }

    public void setArisGUID(String arisGUID)
    {
        m_arisGUID = arisGUID;
    }

    /** When the element was created, as ISO 8601 text. */
    public String getCreated()
    {
        return m_created;
    }

    public void setCreated(String created)
    {
        m_created = created;
    }

    /** When the element was last changed, as ISO 8601 text; null when never. */
    public String getUpdated()
    {
        return m_updated;
    }

    public void setUpdated(String updated)
    {
        m_updated = updated;
    }

    /** An element with a directory name (LDAP DN) comes from the directory and is edited there, not here. */
    public boolean isEditable()
    {
        return m_ldapDN == null || m_ldapDN.isEmpty();
    }
}
