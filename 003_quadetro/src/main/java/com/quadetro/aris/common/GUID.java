package com.quadetro.aris.common;

import java.io.Serializable;

/**
 * A GUID as exchanged with the process engine and the user management: its extended string
 * form. Two GUIDs are equal when their strings are.
 */
public class GUID implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_guid;

    public String getGUID()
    {
        return m_guid;
    }

    public void setGUID(String guid)
    {
        m_guid = guid;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GUID))
        {
            return false;
        }
        String other = ((GUID) obj).m_guid;
        return m_guid == null ? other == null : m_guid.equals(other);
    }

    @Override
    public int hashCode()
    {
        return m_guid == null ? 0 : m_guid.hashCode();
    }

    @Override
    public String toString()
    {
        return m_guid;
    }
}
