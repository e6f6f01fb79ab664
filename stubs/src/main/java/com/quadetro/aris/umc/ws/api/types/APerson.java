/*
 * Stand-in for the client of the user management center (UMC) web service, a sign-in server that
 * is not part of this program. No UMC server is rebuilt: every request is refused with a UmcException.
 * Only the members that the project calls.
 */
package com.quadetro.aris.umc.ws.api.types;

/** A person (user) known to the UMC. */
public class APerson
{
    private final String m_umcPersonRef;
    private final String m_name;
    private final String m_email;
    private final String m_ldapDN;

    public APerson(String umcPersonRef, String name, String email, String ldapDN)
    {
        m_umcPersonRef = umcPersonRef;
        m_name = name;
        m_email = email;
        m_ldapDN = ldapDN;
    }

    public String getUmcPersonRef()
    {
        return m_umcPersonRef;
    }

    public String getName()
    {
        return m_name;
    }

    public String getEmail()
    {
        return m_email;
    }

    public String getLdapDN()
    {
        return m_ldapDN;
    }
}
