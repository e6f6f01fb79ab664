package com.quadetro.age.ws.scheduler.types;

import com.quadetro.age.common.GUIDArray;

import java.io.Serializable;

/**
 * Asks for the schedule jobs of the given owners.
 */
public class GetJobInfoRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUIDArray m_owner;

    public GUIDArray getOwner()
    {
        return m_owner;
    }

    public void setOwner(GUIDArray owner)
    {
        m_owner = owner;
    }
}
