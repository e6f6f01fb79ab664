package com.quadetro.aris.common;

import java.io.Serializable;

/**
 * A repository database by name and the server that holds it.
 */
public class ARISDB implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_name;
    private String m_server;

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getServer()
    {
        return m_server;
    }

    public void setServer(String server)
    {
        m_server = server;
    }
}
