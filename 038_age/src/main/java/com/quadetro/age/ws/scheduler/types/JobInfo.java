package com.quadetro.age.ws.scheduler.types;

import com.quadetro.age.common.GUID;

import java.io.Serializable;

/**
 * The schedule job of a process version: its owner and whether it runs.
 */
public class JobInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUID m_owner;
    private boolean m_active;

    public GUID getOwner()
    {
        return m_owner;
    }

    public void setOwner(GUID owner)
    {
        m_owner = owner;
    }

    public boolean isActive()
    {
        return m_active;
    }

    public void setActive(boolean active)
    {
        m_active = active;
    }
}
