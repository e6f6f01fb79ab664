/*
 * Holds the mail host, user and password given to the constructor; each can be replaced later
 * through its setter, and no value is checked.
 */
package com.quadetro.aris.server.common.cfg;

public class AMailHostSettings
{
    private String m_Host;
    private String m_User;
    private String m_Password;
    
    /**
     * Arguments are taken in the order host, user, password and stored as given, null included.
     */
    public AMailHostSettings(String mailhost, String smtpuser, String smtppwd)
    {
        m_Host = mailhost;
        m_User = smtpuser;
        m_Password = smtppwd;
    }

    public String getHost()
    {
        return m_Host;
    }

    public void setHost(String host)
    {
        m_Host = host;
    }

    public String getUser()
    {
        return m_User;
    }

    public void setUser(String user)
    {
        m_User = user;
    }

    public String getPassword()
    {
        return m_Password;
    }

    public void setPassword(String password)
    {
        m_Password = password;
    }


}
