package com.quadetro.age.ws.pa.types;

import com.quadetro.age.common.GUIDArray;

import java.io.Serializable;

/**
 * Asks for the instances of the given process versions.
 */
public class FindInstanceRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    private GUIDArray m_processes;

    public GUIDArray getProcesses()
    {
        return m_processes;
    }

    public void setProcesses(GUIDArray processes)
    {
        m_processes = processes;
    }
}
