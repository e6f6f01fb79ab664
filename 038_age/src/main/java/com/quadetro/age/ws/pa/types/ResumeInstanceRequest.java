package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * Asks to resume a suspended instance.
 */
public class ResumeInstanceRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_guid;

    public GUID getGuid()
    {
        return m_guid;
    }

    public void setGuid(GUID guid)
    {
        m_guid = guid;
    }
}
