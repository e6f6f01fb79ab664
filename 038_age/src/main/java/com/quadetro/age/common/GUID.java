package com.quadetro.age.common;

import java.io.Serializable;

/**
 * A GUID in the process engine's interface, in its extended string form. Two GUIDs are equal when their strings are.
 */
public class GUID implements Serializable
{
    private static final long serialVersionUID = 1L;

    private String m_GUID;

    public String getGUID()
    {
        return m_GUID;
    }

    public void setGUID(String GUID)
    {
        m_GUID = GUID;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof GUID))
        {
            return false;
        }
        String other = ((GUID) obj).m_GUID;
        return m_GUID == null ? other == null : m_GUID.equals(other);
    }

    @Override
    public int hashCode()
    {
        return m_GUID == null ? 0 : m_GUID.hashCode();
    }

    @Override
    public String toString()
    {
        return String.valueOf(m_GUID);
    }
}
